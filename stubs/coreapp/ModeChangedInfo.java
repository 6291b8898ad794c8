// Stand-in for the core library's multi-window mode change info.
package coreapp;

public final class ModeChangedInfo {
    public final boolean enabled;

    public ModeChangedInfo(boolean enabled) {
        this.enabled = enabled;
    }
}
