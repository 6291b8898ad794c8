// Stand-in for the app-services task library's failure listener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
