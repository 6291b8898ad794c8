/*
 * A four-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class DeviceSignalFactory extends Factory {
    public DeviceSignalFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
