/*
 * A ListenerSet made from a collection of entries; os1.D builds one and vj0 wraps one.
 */
package app.core;

import java.util.Collection;

public final class ps1 extends ListenerSet {
    public ps1(Collection entries) { super(entries); }
}
