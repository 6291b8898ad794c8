/*
 * Twin wrapping a new TranscoderFactory, so its get() returns that factory's product.
 */
package app.core;

public final class TranscoderTwin extends Twin {
    public TranscoderTwin(Object a, Object b, Object c, int kind) { super(new TranscoderFactory(a, b, c, kind)); }
}
