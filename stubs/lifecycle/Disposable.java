// Stand-in for a cancellable request handle.
package lifecycle;

public interface Disposable {
    void cancelRequest();
}
