/*
 * Empty interface; ListenerGroup takes its seventh handle as this type.
 */
package app.core;

public interface NotifierStateListeners {
}
