package app.core;

/** The scope of one component; scoped factories key their state on it. */
public final class ScopeHolder {
    public final AdContext context;

    public ScopeHolder() { this(null); }

    public ScopeHolder(AdContext context) { this.context = context; }
}
