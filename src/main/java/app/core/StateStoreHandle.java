package app.core;

public final class StateStoreHandle extends Product implements kj0 {
    public StateStoreHandle(Factory source, Object[] parts) { super(source, parts); }
}
