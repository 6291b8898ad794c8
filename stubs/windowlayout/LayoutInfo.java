// Stand-in for the window library's layout info (the window's display features).
package windowlayout;

import java.util.List;

public final class LayoutInfo {
    public final List<Object> displayFeatures;

    public LayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
