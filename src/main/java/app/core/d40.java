package app.core;

/** Clock of a context task factory. */
public interface d40 {
}
