// Stand-in for the app-services task library's success continuation: the next task made from a result.
package tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
