/*
 * Holds one mutable endpoint field, which stays null until something assigns it.
 */
package app.core;

public class EndpointModule {
    public Object endpoint;
}
