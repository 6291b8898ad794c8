/*
 * InstanceProvider subtype adding no members; ModuleComponent's poller field has this type.
 */
package app.core;

public interface Poller extends InstanceProvider {
}
