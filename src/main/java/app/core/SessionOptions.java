/*
 * An interface that declares no methods; SessionHolder's options field has this type.
 */
package app.core;

public interface SessionOptions {
}
