/*
 * A final EventHub subclass with no added fields or methods.
 */
package app.core;

public final class ve1 extends EventHub {
}
