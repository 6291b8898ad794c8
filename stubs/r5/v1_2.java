// Stand-in for the engine side's answer callback of a web view event (the player package's name for it).
package r5;

public interface v1_2 extends re.m_2 {
    void a(Object reply);
}
