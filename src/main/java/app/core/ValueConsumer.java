/*
 * Callback interface with one method that receives a single accepted value.
 */
package app.core;

public interface ValueConsumer {
    void onAccept(Object value);
}
