package app.core;

/** A provider written against b(); get() answers with it. */
public interface be2 extends je2 {
    @Override
    default Object get() { return b(); }
}
