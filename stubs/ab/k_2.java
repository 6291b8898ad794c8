// Stands in for the worker library's counter (short-named build): Counter under its short name.
package ab;
public final class k_2 extends counters.Counter {
    public k_2(int value) { super(value); }
}
