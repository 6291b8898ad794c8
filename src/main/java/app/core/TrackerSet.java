/*
 * Wraps a raw Set of entries in one public final field, stored as given.
 */
package app.core;

import java.util.Set;

public final class TrackerSet {
    public final Set entries;

    public TrackerSet(Set entries) { this.entries = entries; }
}
