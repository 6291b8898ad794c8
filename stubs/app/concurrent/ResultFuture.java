// Stand-in for the concurrency library's listenable future under a third name: tasks.PendingResult holds it.
package app.concurrent;

public interface ResultFuture extends tasks.PendingResult {
}
