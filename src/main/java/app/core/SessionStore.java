/*
 * A Product holding its source Factory and parts; SessionStoreFactory creates it.
 */
package app.core;

public final class SessionStore extends Product {
    public SessionStore(Factory source, Object[] parts) { super(source, parts); }
}
