/*
 * A one-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class InspectorDataFactory extends Factory {
    public InspectorDataFactory(Object a, int kind) { super(kind, a); }
}
