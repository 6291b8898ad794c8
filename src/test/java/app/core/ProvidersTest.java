package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The provider plumbing both graphs rest on. */
public class ProvidersTest {
    private final AtomicInteger calls = new AtomicInteger();
    private final ValueProvider counting = () -> "value" + calls.incrementAndGet();

    @Test
    public void wrappersAreLazyAndComputeOnce() {
        for (InstanceProvider p : List.of(CachedProvider.of(counting), CachedSource.wrap(counting::get), SingleCheckProvider.of(counting))) {
            calls.set(0);
            assertEquals(0, calls.get());
            assertSame(p.get(), p.get());
            assertEquals(1, calls.get());
        }
    }

    @Test
    public void instanceProviderRejectsNullUnlessNullable() {
        assertThrows(NullPointerException.class, () -> InstanceProvider.of(null));
        assertNull(InstanceProvider.ofNullable(null).get());
    }

    @Test
    public void setProviderAddsSinglesAndTheElementsOfCollections() {
        SetProvider set = SetProvider.builder(1, 1).addProvider(() -> "a").addCollectionProvider(() -> List.of("b", "c")).build();
        Set<?> value = (Set<?>) set.get();
        assertEquals(List.of("a", "b", "c"), List.copyOf(value));
        assertThrows(UnsupportedOperationException.class, () -> value.remove("a"));
        SetProvider wrong = SetProvider.builder(0, 1).addCollectionProvider(() -> "not a collection").build();
        assertThrows(ClassCastException.class, wrong::get);
    }

    @Test
    public void mapProviderKeepsProvidersUntilAskedAndRejectsDuplicateKeys() {
        MapProviderBuilder builder = new MapProviderBuilder(1);
        builder.put("k", counting);
        Map<?, ?> map = (Map<?, ?>) builder.build().get();
        assertEquals(0, calls.get());
        assertEquals("value1", ((InstanceProvider) map.get("k")).get());
        assertThrows(IllegalArgumentException.class, () -> builder.put("k", counting));
    }

    @Test
    public void factoriesPickTheProductByFormAndKind() {
        ValueProvider adInput = () -> "ad";
        InstanceSource appInput = () -> "app";
        assertTrue(new EventFactory(appInput, appInput, 2).get() instanceof Connector);
        Product adEvents = (Product) new EventFactory(adInput, adInput, 2).get();
        assertEquals(List.of("ad", "ad"), List.of(adEvents.parts));
        assertTrue(new ThemeFactory(appInput, appInput).get() instanceof List);
        assertTrue(new ThemeFactory(appInput, appInput, 0).get() instanceof Product);
    }
}
