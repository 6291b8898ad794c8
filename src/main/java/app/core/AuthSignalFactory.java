/*
 * Three-input factory whose make returns entries(v) when is(3, 0) holds, and Factory's result
 * otherwise.
 */
package app.core;

public final class AuthSignalFactory extends Factory {
    public AuthSignalFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return is(3, 0) ? entries(v) : super.make(v); }
}
