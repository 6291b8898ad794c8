/*
 * A mutable holder with one public p30 field, which is null until assigned.
 */
package app.core;

public class l30 {
    public p30 c;
}
