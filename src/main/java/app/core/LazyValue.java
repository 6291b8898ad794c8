package app.core;

/** A value computed on first get(), then kept. */
public interface LazyValue {
    Object get();
}
