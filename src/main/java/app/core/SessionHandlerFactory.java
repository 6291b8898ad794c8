/*
 * Passes kind -1 and its one holder input to the Factory constructor.
 */
package app.core;

public final class SessionHandlerFactory extends Factory {
    public SessionHandlerFactory(Object holder) { super(-1, holder); }
}
