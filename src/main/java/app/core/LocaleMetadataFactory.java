/*
 * Two-input factory whose make always returns entries(v), whatever kind was given.
 */
package app.core;

public final class LocaleMetadataFactory extends Factory {
    public LocaleMetadataFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
