package app.core;

/** AppComponent3's app module (ParentComponent under the second naming); filled in by the app. */
public class ParentModule {
    /** S yields a dispatcher, z0 an sm1, a0 an l30. */
    public je2 t0, u0, h, g, m, o, d0_3, e0, k, Q, R, O, m0, b0, l0, S, l, C, f0, v0, z0, a0;
}
