/*
 * Empty class; NetworkModes keeps one shared instance of it as DEFAULT.
 */
package app.core;

public class NetworkMode {
}
