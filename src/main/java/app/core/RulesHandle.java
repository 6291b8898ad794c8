package app.core;

public final class RulesHandle extends Product implements qj0 {
    public RulesHandle(Factory source, Object[] parts) { super(source, parts); }
}
