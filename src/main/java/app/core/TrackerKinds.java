/*
 * Static constants that alias both TrackerKind values under plain field names.
 */
package app.core;

public final class TrackerKinds {
    public static final TrackerKind DEFAULT = TrackerKind.DEFAULT;
    public static final TrackerKind SHARED = TrackerKind.SHARED;
}
