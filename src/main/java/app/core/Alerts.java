/*
 * Class with no members of its own, usable only as a type.
 */
package app.core;

public class Alerts {
}
