/*
 * Declares seventeen abstract one-letter operations over message, field-set, number, value and
 * writer arguments, with no shared state or default behaviour, so subclasses define all of it.
 */
package app.core;

import java.io.IOException;

/** The schema a lite-message runtime uses for a message's unknown fields. */
public abstract class UnknownFieldSchema {
    public abstract int a(Object fields);

    public abstract int b(Object fields);

    public abstract Object c(Object message);

    public abstract Object d(Object message);

    public abstract Object e(Object original, Object other);

    public abstract Object f();

    public abstract Object g(Object fields);

    public abstract void h(int number, int value, Object fields);

    public abstract void i(int number, long value, Object fields);

    public abstract void j(Object fields, int number, Object group);

    public abstract void k(Object fields, int number, ByteString bytes);

    public abstract void l(int number, long value, Object fields);

    public abstract void m(Object message);

    public abstract void n(Object message, Object fields);

    public abstract void o(Object message, Object fields);

    public abstract void q();

    /**
     * The only operation declared to throw IOException, so its callers must handle that exception.
     */
    public abstract void r(Object fields, WireWriter writer) throws IOException;
}
