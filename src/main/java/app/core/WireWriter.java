/*
 * Writes varints, little-endian fixed-width integers and raw bytes directly to the wrapped stream,
 * without buffering of its own.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

/** Writes wire-format values to a stream. */
public final class WireWriter {
    private final OutputStream out;

    public WireWriter(OutputStream out) { this.out = out; }

    public void varint(long v) throws IOException {
        // Seven bits go in each byte, lowest first, with the high bit set while more bytes follow;
        // e.g. 300 writes 0xAC then 0x02.
        while ((v & ~0x7fL) != 0) {
            out.write((int) (v & 0x7f) | 0x80);
            v >>>= 7;
        }
        out.write((int) v);
    }

    public void fixed(long v, int bytes) throws IOException {
        // Least significant byte first; each write keeps only the low eight bits.
        for (int i = 0; i < bytes; i++) out.write((int) (v >>> (8 * i)));
    }

    public void bytes(byte[] b) throws IOException { out.write(b); }
}
