/*
 * Twin wrapping a new ViewModelSetFactory, so its get() returns a ViewModelHandle.
 */
package app.core;

public final class ViewModelSetTwin extends Twin {
    public ViewModelSetTwin(Object a, int kind) { super(new ViewModelSetFactory(a, kind)); }
}
