// Stand-in for the app-services task library's success listener.
package tasks;

public interface ResultListener {
    void c(Object result);
}
