package app.core;

import java.util.Arrays;

/** Immutable bytes. */
public final class n72 {
    private final byte[] bytes;

    public n72(byte[] bytes) { this.bytes = bytes.clone(); }

    public int p() { return bytes.length; }

    public byte[] toByteArray() { return bytes.clone(); }

    @Override
    public boolean equals(Object o) { return o instanceof n72 && Arrays.equals(bytes, ((n72) o).bytes); }

    @Override
    public int hashCode() { return Arrays.hashCode(bytes); }
}
