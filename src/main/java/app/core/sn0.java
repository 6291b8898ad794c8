/*
 * An interface whose body is empty, so it adds no contract.
 */
package app.core;

public interface sn0 {
}
