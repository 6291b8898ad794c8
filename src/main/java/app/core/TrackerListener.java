/*
 * Declares an empty listener interface that has no methods or constants.
 */
package app.core;

public interface TrackerListener {
}
