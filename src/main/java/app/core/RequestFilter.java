package app.core;

/** The request filter shared by the renderer and signal factories; a provider of itself in the filter set. */
public final class RequestFilter extends Factory {
    RequestFilter() { super(-1); }
}
