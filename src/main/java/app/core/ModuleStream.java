/*
 * Empty interface; ListenerGroup takes its sixth handle as this type.
 */
package app.core;

public interface ModuleStream {
}
