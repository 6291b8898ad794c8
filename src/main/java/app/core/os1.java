package app.core;

import java.util.Collection;

/** ListenerSetBuilder under the second naming: C adds all, B adds one, D builds. */
public final class os1 extends ListenerSetBuilder {
    public os1(int size) { super(size); }

    public void C(Collection entries) { addAll(entries); }

    public void B(Object entry) { add(entry); }

    public ps1 D() { return new ps1(items.build()); }
}
