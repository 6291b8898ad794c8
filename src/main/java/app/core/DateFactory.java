/*
 * An input-less Factory shared as a single INSTANCE; each get() still builds a new Product.
 */
package app.core;

public final class DateFactory extends Factory {
    public static final DateFactory INSTANCE = new DateFactory();

    private DateFactory() { super(-1); }
}
