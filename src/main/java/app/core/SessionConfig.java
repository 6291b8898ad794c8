/*
 * An interface that declares no methods; SessionHolder keeps one as its config.
 */
package app.core;

public interface SessionConfig {
}
