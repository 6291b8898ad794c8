package app.core;

/** Kind 1 builds NotifierFactory's entry; kind 0 takes zd0's inputs and, like zd0, yields a collection. */
public final class be0 extends Twin {
    public be0(Object a, Object b, Object c, int kind) { super(kind == 1 ? new NotifierFactory(a, b, c, kind) : new ResultMapperFactory(a, b, c, kind)); }
}
