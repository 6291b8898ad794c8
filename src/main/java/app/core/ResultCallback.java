package app.core;

/** A future's callback. */
public interface ResultCallback {
    void onResult(Object value);

    void onFailure(Throwable failure);
}
