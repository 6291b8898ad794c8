package app.core;

import java.util.Collection;

/** An immutable set of listener entries. */
public class ListenerSet {
    public final Collection entries;

    public ListenerSet(Collection entries) { this.entries = entries; }
}
