// The gateway SDK's observable: a published response is transformed and handed to each observer on the executor.
package observable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public abstract class ResponseObservable {
    public interface Observer {
        void onResult(Object result);
    }

    public final ExecutorService executor;
    /**
     * CopyOnWriteArrayList lets subscribe run while a publish task iterates; each loop sees the
     * observers present when it started.
     */
    public final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public ResponseObservable(ExecutorService executor) {
        this.executor = executor;
    }

    public abstract Object transformResponse(Object response);

    public void subscribe(Observer observer) {
        observers.add(observer);
    }

    public void publish(Object response) {
        // transformResponse runs once per publish on the executor thread, and that one result goes
        // to every observer; with a single-thread executor, publishes are delivered in call order.
        executor.execute(() -> {
            Object result = transformResponse(response);
            for (Observer observer : observers) observer.onResult(result);
        });
    }
}
