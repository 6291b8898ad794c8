/*
 * One-input factory; the caller supplies the kind first.
 */
package app.core;

public final class BrowserSettingFactory extends Factory {
    public BrowserSettingFactory(int kind, Object a) { super(kind, a); }
}
