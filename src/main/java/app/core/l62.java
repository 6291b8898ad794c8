/*
 * A final LockHolder subclass that declares no members of its own.
 */
package app.core;

public final class l62 extends LockHolder {
}
