package app.core;

/** Tells whether a wire number is one of an enum's values. */
public interface EnumVerifier {
    boolean isInRange(int number);
}
