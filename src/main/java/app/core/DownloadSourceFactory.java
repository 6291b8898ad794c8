/*
 * A two-input Factory without a kind; get() builds a plain Product from both values.
 */
package app.core;

public final class DownloadSourceFactory extends Factory {
    public DownloadSourceFactory(Object a, Object b) { super(-1, a, b); }
}
