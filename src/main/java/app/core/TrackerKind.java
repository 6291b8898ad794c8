/*
 * Enumerates two tracker kinds, DEFAULT and SHARED, with no extra behaviour.
 */
package app.core;

public enum TrackerKind { DEFAULT, SHARED }
