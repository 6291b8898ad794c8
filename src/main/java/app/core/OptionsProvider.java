/*
 * InstanceProvider subtype adding no members; ParentComponent's optionsProvider has this type.
 */
package app.core;

public interface OptionsProvider extends InstanceProvider {
}
