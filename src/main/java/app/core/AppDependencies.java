package app.core;

/** AppComponent3's module contributions (ModuleComponent under the second naming); filled in by the app. */
public class AppDependencies {
    public DependencyConfig a;
    /** I yields the Context, E1 a ModuleStream, O0 an e21, m a String, v a tv0. */
    public je2 I, D0, R0, S0, k1, g, l, I1, E1, O0, m, v;
    public je2 l1, m1, f1, j1, q1, r1, w1, y1, z1, D1;
    /** These yield Collections. */
    public je2 d1, e1, p1, n1, o1, g1, h1, s1, t1, u1, v1, x1, A1, B1, C1, F1, G1, H1, J1, K1;
}
