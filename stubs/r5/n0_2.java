// Stand-in for the engine side's answer callback of a web view event (the player package's name for it).
package r5;

public interface n0_2 extends re.q_2 {
    void a(Object reply);
}
