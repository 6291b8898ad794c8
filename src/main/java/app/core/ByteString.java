/*
 * Keeps its own copy of the bytes it is given and hands out only copies, so changes to either
 * array never reach its contents. Equality and hash follow the byte values, not array identity. A
 * null array makes the constructor throw NullPointerException.
 */
package app.core;

import java.util.Arrays;

/** Immutable bytes. */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) { this.bytes = bytes.clone(); }

    public int p() { return bytes.length; }

    public byte[] toByteArray() { return bytes.clone(); }

    @Override
    public boolean equals(Object o) { return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes); }

    @Override
    public int hashCode() { return Arrays.hashCode(bytes); }
}
