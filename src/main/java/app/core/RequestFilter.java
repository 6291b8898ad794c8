package app.core;

/** The request filter shared by the renderer and signal factories (the one entry of the filter set). */
public final class RequestFilter extends Factory {
    RequestFilter() { super(-1); }
}
