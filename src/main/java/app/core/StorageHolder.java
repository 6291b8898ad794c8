/*
 * Holds one mutable public Storage reference, which stays null until it is assigned.
 */
package app.core;

public class StorageHolder {
    public Storage storage;
}
