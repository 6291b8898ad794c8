/*
 * A marker subtype of ValueProvider that adds no methods of its own.
 */
package app.core;

public interface GestureSource extends ValueProvider {
}
