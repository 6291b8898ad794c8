/*
 * Empty interface; ListenerGroup takes its first handle as this type.
 */
package app.core;

public interface MainListeners {
}
