package app.core;

/** What a factory built: the factory (its class and kind say what it is) and its inputs' values. */
public class Product {
    public final Factory source;
    public final Object[] parts;

    public Product(Factory source, Object[] parts) {
        this.source = source;
        this.parts = parts;
    }
}
