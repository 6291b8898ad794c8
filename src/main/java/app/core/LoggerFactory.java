/*
 * Three-input factory whose make always wraps this factory and the values in an EventLogger.
 */
package app.core;

public final class LoggerFactory extends Factory {
    public LoggerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }

    @Override
    protected Object make(Object[] v) { return new EventLogger(this, v); }
}
