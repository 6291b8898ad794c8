/*
 * A Product holding its source Factory and parts; RenderSetFactory creates it in make.
 */
package app.core;

public final class Renderer extends Product {
    public Renderer(Factory source, Object[] parts) { super(source, parts); }
}
