package app.core;

public final class qm0 extends Product {
    public qm0(Factory source, Object[] parts) { super(source, parts); }
}
