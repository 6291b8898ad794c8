package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** Instances shared by the signal, router and resolver providers of one graph, by key. */
public final class InstanceCache extends ConcurrentHashMap<Object, Object> {
}
