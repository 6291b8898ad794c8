package app.core;

/** Wire-format sizes. */
public final class WireSizes {
    /** Bytes of the unsigned varint encoding of value. */
    public static int y(int value) { return z(value & 0xffffffffL); }

    public static int z(long value) {
        int n = 1;
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            n++;
        }
        return n;
    }
}
