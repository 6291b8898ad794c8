/*
 * Holds shared flag keys; the get() of SERVICE_TIMEOUT_MS returns its default, the Long 10000.
 */
package app.core;

public final class FlagRegistry {
    public static final FlagKey SERVICE_TIMEOUT_MS = new FlagKey(10000L);
}
