package app.core;

/** Yields the function that makes a text safe to put in a URL; tb0 is its second name. */
public interface Sanitizer extends tb0 {
}
