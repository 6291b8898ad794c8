// Stand-in for a player listener-set hook: the event handed each attached listener.
package hooks;

public interface Hook {
    void onAttach(Object listener);
}
