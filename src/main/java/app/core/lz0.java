/*
 * Exposes ClockSources.SYSTEM as the os0 constant H and cannot be instantiated.
 */
package app.core;

public final class lz0 {
    private lz0() {}

    public static final os0 H = ClockSources.SYSTEM;
}
