// Stand-in for the web view plugin's web settings host (short naming).
package re;

public final class n0_2 implements k_2.u_2 {

    public final d0_2 a;

    public n0_2(d0_2 instances) {
        this.a = instances;
    }
}
