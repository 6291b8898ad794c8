/*
 * Memberless class that serves only as a type.
 */
package app.core;

public class AppClock {
}
