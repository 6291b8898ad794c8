/*
 * Factory over one set input whose make() always wraps its parts in a new ViewModelHandle.
 */
package app.core;

public final class ViewModelSetFactory extends Factory {
    public ViewModelSetFactory(Object set, int kind) { super(kind, set); }

    @Override
    protected Object make(Object[] v) { return new ViewModelHandle(this, v); }
}
