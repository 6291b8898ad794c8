// Stand-in for the window library's layout info (the window's display features).
package windowlayout;

public final class LayoutInfo {
}
