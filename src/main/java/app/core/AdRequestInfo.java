/*
 * Empty class with no members, so its instances carry only their type.
 */
package app.core;

public class AdRequestInfo {
}
