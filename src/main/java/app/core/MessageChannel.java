/*
 * Factory over one input with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class MessageChannel extends Factory {
    public MessageChannel(Object a) { super(-1, a); }
}
