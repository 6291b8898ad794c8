/*
 * Passes kind -1 and its single input to the Factory constructor.
 */
package app.core;

public final class RequestHandleFactory extends Factory {
    public RequestHandleFactory(Object a) { super(-1, a); }
}
