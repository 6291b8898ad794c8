/*
 * ValueProvider subtype that adds no members and only narrows the type.
 */
package app.core;

public interface NetworkClientSource extends ValueProvider {
}
