/*
 * Enumerates two signal categories, SIGNALS and RENDERER, with no extra behaviour.
 */
package app.core;

public enum SignalType { SIGNALS, RENDERER }
