/*
 * One shared DEFAULT instance with kind -1 and no inputs; the private constructor blocks other
 * instances.
 */
package app.core;

public final class RendererSources extends Factory {
    public static final RendererSources DEFAULT = new RendererSources();

    private RendererSources() { super(-1); }
}
