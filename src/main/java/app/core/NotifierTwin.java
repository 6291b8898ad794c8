package app.core;

/** Kind 1 builds NotifierFactory's entry; kind 0 takes ResultMapperTwin's inputs and, like it, yields a collection. */
public final class NotifierTwin extends Twin {
    public NotifierTwin(Object a, Object b, Object c, int kind) { super(kind == 1 ? new NotifierFactory(a, b, c, kind) : new ResultMapperFactory(a, b, c, kind)); }
}
