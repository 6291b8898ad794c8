/*
 * Holds a single constant, M, set to Sanitizers.DEFAULT; the class cannot be instantiated.
 */
package app.core;

public final class e5_2 {
    private e5_2() {}

    public static final tb0 M = Sanitizers.DEFAULT;
}
