/*
 * A three-input Factory without a kind; get() builds a plain Product from their current values.
 */
package app.core;

public final class DeviceInfoFactory extends Factory {
    public DeviceInfoFactory(Object a, Object b, Object c) { super(-1, a, b, c); }
}
