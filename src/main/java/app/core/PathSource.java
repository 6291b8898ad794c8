/*
 * Empty interface; ParentComponent's pathProvider yields a value of this type.
 */
package app.core;

public interface PathSource {
}
