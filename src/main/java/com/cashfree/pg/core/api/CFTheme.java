/*
 * An immutable pair of checkout colours, the navigation bar background and the primary text
 * colour. Both are stored exactly as given and returned unchanged by the two getters.
 */
package com.cashfree.pg.core.api;

/** Colours of the checkout screen, as "#RRGGBB" strings. */
public final class CFTheme {
    public final String navigationBarBackgroundColor;
    public final String primaryTextColor;

    public CFTheme(String navigationBarBackgroundColor, String primaryTextColor) {
        this.navigationBarBackgroundColor = navigationBarBackgroundColor;
        this.primaryTextColor = primaryTextColor;
    }

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }
}
