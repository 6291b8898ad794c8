/*
 * An interface that declares no methods; RequestInfo takes one as its environment.
 */
package app.core;

public interface RequestEnvironment {
}
