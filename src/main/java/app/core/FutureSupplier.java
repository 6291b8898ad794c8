/*
 * A single-method interface that returns a tasks.PendingResult from createFuture().
 */
package app.core;

public interface FutureSupplier {
    tasks.PendingResult createFuture();
}
