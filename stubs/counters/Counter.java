// Stands in for the worker library's counter: a mutable int starting at the given value.
package counters;

public class Counter {
    public int value;

    public Counter(int value) { this.value = value; }
}
