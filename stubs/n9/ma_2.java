// Stands in for the flag library's flag values.
package n9;

public interface ma_2 {
    long k0();
}
