/*
 * Empty interface; ListenerGroup takes its fifth handle as this type.
 */
package app.core;

public interface MixedListeners {
}
