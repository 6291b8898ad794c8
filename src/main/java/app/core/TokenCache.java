/*
 * Product built from a source factory and its parts, with no members of its own.
 */
package app.core;

public final class TokenCache extends Product {
    public TokenCache(Factory source, Object[] parts) { super(source, parts); }
}
