/*
 * Factory of one input, with the kind the caller gives.
 */
package app.core;

public final class AdFactory extends Factory {
    public AdFactory(Object a, int kind) { super(kind, a); }
}
