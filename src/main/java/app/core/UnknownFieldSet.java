/*
 * Keeps unknown fields as parallel arrays, with tag b[i] paired with value c[i] for the first a
 * slots. c() appends and grows storage through e(), a() computes the encoded length and d() writes
 * the same layout, so a change to one encoding case must be mirrored in the other. f has empty
 * arrays and e false, so c() on it throws.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/** Unknown fields of a lite message: tags (number << 3 | wire type) with their values, appendable while e. */
public final class UnknownFieldSet {
    /** The shared empty set, which can't be changed. */
    public static final UnknownFieldSet f = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int a;
    public int[] b;
    public Object[] c;
    /** Memoised message-set size; -1 until computed. */
    public int d = -1;
    public boolean e;

    public UnknownFieldSet(int a, int[] b, Object[] c, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    public static UnknownFieldSet b() { return new UnknownFieldSet(0, new int[8], new Object[8], true); }

    /** Grows the arrays to hold at least min fields, keeping their contents. */
    public void e(int min) {
        if (min > b.length) {
            // Doubles once a reaches four, otherwise jumps to eight, and never goes below min:
            // with a = 8 and min = 9, both arrays grow to 16.
            int n = Math.max(min, a < 4 ? 8 : a * 2);
            b = Arrays.copyOf(b, n);
            c = Arrays.copyOf(c, n);
        }
    }

    public void c(int tag, Object value) {
        // Rejects appends on frozen sets such as f before the arrays are touched.
        if (!e) throw new UnsupportedOperationException();
        e(a + 1);
        b[a] = tag;
        c[a] = value;
        a++;
    }

    /** Serialized size in the normal form. */
    public int a() {
        int size = 0;
        for (int i = 0; i < a; i++) {
            int tag = b[i];
            size += WireSizes.y(tag);
            // The low three bits pick the encoding; e.g. tag 8 with value 150 counts 1 tag byte
            // plus 2 varint bytes, 3 bytes in all.
            switch (tag & 7) {
                case 0: size += WireSizes.z(((Number) c[i]).longValue()); break;
                case 1: size += 8; break;
                case 2: size += WireSizes.y(((ByteString) c[i]).p()) + ((ByteString) c[i]).p(); break;
                // The tag is counted twice because d() writes an end tag after the group; that end
                // tag has the same length, since only the low three bits differ.
                case 3: size += WireSizes.y(tag) + ((UnknownFieldSet) c[i]).a(); break;
                default: size += 4;
            }
        }
        return size;
    }

    public void d(WireWriter w) throws IOException {
        for (int i = 0; i < a; i++) {
            int tag = b[i];
            // Masked to unsigned, so a negative tag is written as a 32-bit value, matching how y()
            // sizes it.
            w.varint(tag & 0xffffffffL);
            switch (tag & 7) {
                case 0: w.varint(((Number) c[i]).longValue()); break;
                case 1: w.fixed(((Number) c[i]).longValue(), 8); break;
                case 2: w.varint(((ByteString) c[i]).p()); w.bytes(((ByteString) c[i]).toByteArray()); break;
                case 3: ((UnknownFieldSet) c[i]).d(w); w.varint(((tag >>> 3) << 3 | 4) & 0xffffffffL); break;
                default: w.fixed(((Number) c[i]).intValue(), 4);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UnknownFieldSet)) return false;
        UnknownFieldSet x = (UnknownFieldSet) o;
        if (x.a != a) return false;
        // Only the first a slots are compared, so spare capacity, d and e have no effect on
        // equality.
        for (int i = 0; i < a; i++) if (b[i] != x.b[i] || !Objects.equals(c[i], x.c[i])) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = a;
        for (int i = 0; i < a; i++) h = 31 * (31 * h + b[i]) + Objects.hashCode(c[i]);
        return h;
    }
}
