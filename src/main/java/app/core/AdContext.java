package app.core;

/** The per-ad context. sessionInfo may change after the graph is built; getSessionInfo reads it each time. */
public class AdContext {
    public SessionInfo sessionInfo;
}
