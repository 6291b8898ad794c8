/*
 * Input-less factory with kind -1, shared as INSTANCE; the private constructor keeps it the only
 * one.
 */
package app.core;

public final class LogFactory extends Factory {
    public static final LogFactory INSTANCE = new LogFactory();

    private LogFactory() { super(-1); }
}
