/*
 * Holds the shared RequestFilter, DEFAULT, which is created once during class initialisation.
 */
package app.core;

public final class RequestFilters {
    public static final RequestFilter DEFAULT = new RequestFilter();
}
