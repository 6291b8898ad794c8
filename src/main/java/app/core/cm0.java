/*
 * EventListeners subclass whose constructor passes a ps1 straight to the base.
 */
package app.core;

public final class cm0 extends EventListeners {
    public cm0(ps1 listeners) { super(listeners); }
}
