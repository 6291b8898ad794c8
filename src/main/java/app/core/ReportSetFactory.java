/*
 * Passes kind -1 and its single input to the Factory constructor.
 */
package app.core;

public final class ReportSetFactory extends Factory {
    public ReportSetFactory(Object a) { super(-1, a); }
}
