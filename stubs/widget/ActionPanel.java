// Stand-in for the gateway SDK's action panel: a click runs its action.
package widget;

public interface ActionPanel {
    void onAction();
}
