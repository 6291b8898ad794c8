/*
 * When is(2, 1) holds, make sends v[1] through the NetworkModule in v[0]; otherwise Factory
 * decides the result.
 */
package app.core;

public final class ClientFactory extends Factory {
    public ClientFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(2, 1) ? ((NetworkModule) v[0]).send(v[1]) : super.make(v); }
}
