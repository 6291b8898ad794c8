/*
 * Interface joining TaskExecutor and aw1 that adds no methods of its own.
 */
package app.core;

public interface j40 extends TaskExecutor, aw1 {
}
