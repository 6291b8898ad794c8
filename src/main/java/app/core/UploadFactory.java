/*
 * Factory built from six inputs with kind -1, or from two inputs with a given kind.
 */
package app.core;

public final class UploadFactory extends Factory {
    public UploadFactory(Object a, Object b, Object c, Object d, Object e, Object f) { super(-1, a, b, c, d, e, f); }
    public UploadFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
