package app.core;

import java.util.function.Function;

/** Turns any failure of a task source into a successful null, so one source cannot fail a collection. */
public final class FallbackMapper implements Function<Throwable, Object> {
    public static final FallbackMapper INSTANCE = new FallbackMapper();

    @Override
    public Object apply(Throwable t) { return null; }
}
