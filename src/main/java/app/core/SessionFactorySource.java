/*
 * A subtype of InstanceProvider that adds no methods of its own.
 */
package app.core;

public interface SessionFactorySource extends InstanceProvider {
}
