/*
 * An interface with an empty body and no declared methods.
 */
package app.core;

public interface tv0 {
}
