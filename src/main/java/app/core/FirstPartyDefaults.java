/*
 * Has no instance fields; DEFAULT_OPTIONS is one shared instance, created when the class loads.
 */
package app.core;

public final class FirstPartyDefaults {
    public static final FirstPartyDefaults DEFAULT_OPTIONS = new FirstPartyDefaults();
}
