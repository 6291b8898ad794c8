// Stand-in for the second gateway SDK's checkout state: the build and page address it loads, and the page or the
// failure of its download.
package com.razorpay;

public class b0_2 {
    /** The checkout page could not be downloaded. */
    public boolean b;
    /** The build named by the config. */
    public String d;
    /** The checkout page. */
    public String e;
    /** The checkout page's address. */
    public String f;
    /** The checkout's files by name, as downloaded. */
    public final java.util.Map<String, String> files = new java.util.HashMap<>();

    /** Gives up on this checkout: it counts as failed, as when its page cannot be downloaded. */
    public void c() {
        b = true;
    }
}
