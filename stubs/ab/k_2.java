// Stands in for the worker library's counter (short-named build): a mutable int starting at the given value.
package ab;

public final class k_2 {
    public int value;

    public k_2(int value) { this.value = value; }
}
