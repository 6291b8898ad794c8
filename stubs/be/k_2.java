// Stand-in for a method-call handler of the engine's plugin library (short naming).
package be;

public class k_2 implements l_2.d_2 {
}
