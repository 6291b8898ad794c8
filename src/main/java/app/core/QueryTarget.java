package app.core;

/** What a QueryWrapper wraps. */
public interface QueryTarget {
}
