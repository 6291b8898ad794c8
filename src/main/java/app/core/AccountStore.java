/*
 * Product whose constructor hands its source factory and parts straight to Product.
 */
package app.core;

public final class AccountStore extends Product {
    public AccountStore(Factory source, Object[] parts) { super(source, parts); }
}
