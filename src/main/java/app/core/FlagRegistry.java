package app.core;

public final class FlagRegistry {
    public static final FlagKey SERVICE_TIMEOUT_MS = new FlagKey("service_timeout_ms", 10000L);
}
