/*
 * A subtype of InstanceProvider that declares nothing of its own.
 */
package app.core;

public interface SessionSource extends InstanceProvider {
}
