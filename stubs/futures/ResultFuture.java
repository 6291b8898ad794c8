// Stands in for the concurrency library's listenable future under its second name.
package futures;

public interface ResultFuture extends tasks.PendingResult {
}
