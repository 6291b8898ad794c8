/*
 * A marker subtype of InstanceProvider, so a factory input of this type is replaced by its get().
 */
package app.core;

public interface HandlerSource extends InstanceProvider {
}
