package app.core;

/** Base of a service component. */
public abstract class GraphBase {
}
