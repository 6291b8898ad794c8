/*
 * Declares no members, so its instances carry no state of their own.
 */
package app.core;

public class ConnectionInfo {
}
