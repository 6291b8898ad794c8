package app.core;

/** Tells whether a wire number is one of an enum's values. */
public interface r82 {
    boolean g(int number);
}
