/*
 * Holds one public mutable flag, handled, which is false until a caller sets it.
 */
package app.core;

public final class ResponseState {
    public boolean handled;
}
