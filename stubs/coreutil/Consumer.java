// Stand-in for the core library's consumer interface.
package coreutil;

public interface Consumer<T> {
    void accept(T value);
}
