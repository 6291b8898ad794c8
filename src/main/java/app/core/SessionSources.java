package app.core;

import java.util.UUID;

public final class SessionSources {
    private SessionSources() {}

    /** Stateless: a new session id on each get(). */
    public static final SessionSource DEFAULT = () -> UUID.randomUUID().toString();
}
