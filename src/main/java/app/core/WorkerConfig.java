/*
 * Marker interface extending InstanceProvider that adds no methods of its own.
 */
package app.core;

public interface WorkerConfig extends InstanceProvider {
}
