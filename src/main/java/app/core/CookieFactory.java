/*
 * A one-input Factory with a caller-chosen kind and no make override, so every kind gives a plain
 * Product.
 */
package app.core;

public final class CookieFactory extends Factory {
    public CookieFactory(Object a, int kind) { super(kind, a); }
}
