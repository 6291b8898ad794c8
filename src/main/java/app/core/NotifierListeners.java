/*
 * Empty interface; MenuHandle implements it, and ListenerGroup takes its fourth handle as it.
 */
package app.core;

public interface NotifierListeners {
}
