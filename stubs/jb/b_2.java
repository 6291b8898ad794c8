// Stands in for the concurrency library's listenable future under its shortened name.
package jb;

public interface b_2 extends tasks.PendingResult {
}
