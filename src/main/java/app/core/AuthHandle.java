/*
 * Product that also implements sn0; AuthStoreFactory builds it when its kind is 0.
 */
package app.core;

public final class AuthHandle extends Product implements sn0 {
    public AuthHandle(Factory source, Object[] parts) { super(source, parts); }
}
