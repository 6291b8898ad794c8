// Stands in for the flag library's flag accessor.
package q9;

public interface f3_2 {
    Object a();
}
