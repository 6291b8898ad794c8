/*
 * RequestListeners built over a ps1 listener set; zc_2 takes one as its last argument.
 */
package app.core;

public final class vj0 extends RequestListeners {
    public vj0(ps1 listeners) { super(listeners); }
}
