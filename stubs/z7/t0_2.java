// Stands in for the shared library's merged factory (short-named build): builds what LocaleSourceFactory does.
package z7;

public final class t0_2 extends app.core.Twin {
    public t0_2(int kind, app.core.he2 set) { super(new shared.LocaleSourceFactory(kind, set)); }
}
