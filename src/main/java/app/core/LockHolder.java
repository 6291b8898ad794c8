/*
 * Empty class declaring no fields or methods; it carries no state.
 */
package app.core;

public class LockHolder {
}
