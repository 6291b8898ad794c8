/*
 * Factory over two inputs with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class NetworkWebViewAdapter extends Factory {
    public NetworkWebViewAdapter(Object a, Object b) { super(-1, a, b); }
}
