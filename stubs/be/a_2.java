// Stand-in for the engine's channel reply (short naming).
package be;

public interface a_2 {
    void a(Object reply);
}
