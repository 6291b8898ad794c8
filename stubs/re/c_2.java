// Stand-in for the web view plugin's custom view callback host (short naming).
package re;

public final class c_2 implements k_2.c_2 {

    public final d0_2 a;

    public c_2(d0_2 instances) {
        this.a = instances;
    }
}
