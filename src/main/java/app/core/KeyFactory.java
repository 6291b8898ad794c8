/*
 * One-input factory whose make yields a KeyRing when is(1, 0) holds, otherwise Factory's own
 * result.
 */
package app.core;

public final class KeyFactory extends Factory {
    public KeyFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 0) ? new KeyRing(this, v) : super.make(v); }
}
