/*
 * Interface without methods; implementing it only marks the type.
 */
package app.core;

public interface CombinedListeners {
}
