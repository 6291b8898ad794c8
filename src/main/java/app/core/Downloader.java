/*
 * The Product type that DownloadFactory builds when its kind form is given kind 0.
 */
package app.core;

public final class Downloader extends Product {
    public Downloader(Factory source, Object[] parts) { super(source, parts); }
}
