// Stand-in for the engine side's answer callback of a web view event (marker).
package re;

public interface q_2 {
}
