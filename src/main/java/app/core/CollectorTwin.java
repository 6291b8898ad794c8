/*
 * Twin that holds a CollectorFactory over the given he2 set.
 */
package app.core;

public final class CollectorTwin extends Twin {
    public CollectorTwin(he2 set) { super(new CollectorFactory(set)); }
}
