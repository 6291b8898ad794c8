package app.core;

public final class ViewModelHandle extends Product implements yi0 {
    public ViewModelHandle(Factory source, Object[] parts) { super(source, parts); }
}
