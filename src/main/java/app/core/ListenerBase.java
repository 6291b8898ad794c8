/*
 * Empty interface declaring no methods; it serves only as a type.
 */
package app.core;

public interface ListenerBase {
}
