/*
 * Takes its kind first, then one input, and passes both to Factory.
 */
package app.core;

public final class SettingListenerFactory extends Factory {
    public SettingListenerFactory(int kind, Object a) { super(kind, a); }
}
