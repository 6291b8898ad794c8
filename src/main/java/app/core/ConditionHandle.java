package app.core;

public final class ConditionHandle extends Product implements zm0 {
    public ConditionHandle(Factory source, Object[] parts) { super(source, parts); }
}
