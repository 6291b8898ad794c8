/*
 * Factory over two inputs, created with kind -1.
 */
package app.core;

public final class AppStateAdapter extends Factory {
    public AppStateAdapter(Object a, Object b) { super(-1, a, b); }
}
