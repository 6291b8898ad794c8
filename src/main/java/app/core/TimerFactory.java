/*
 * Factory passing the caller's kind and one input to the base constructor.
 */
package app.core;

public final class TimerFactory extends Factory {
    public TimerFactory(int kind, Object a) { super(kind, a); }
}
