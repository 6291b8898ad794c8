package app.core;

/** TaskSource under the short names: a() is the priority, b() loads. */
public interface ub1 {
    int a();

    jb.b_2 b();
}
