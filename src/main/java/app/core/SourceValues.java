package app.core;

import java.lang.ref.WeakReference;

public final class SourceValues {
    private SourceValues() {}

    /** A weak reference, so a handed-out context is not kept alive by its holder. */
    public static Object wrap(Object value) { return new WeakReference<>(value); }
}
