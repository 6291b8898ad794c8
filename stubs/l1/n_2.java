// Stands in for the lifecycle library's lifecycle owner.
package l1;

public interface n_2 {
}
