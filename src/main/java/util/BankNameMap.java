// The banks pinned first in the net-banking list, by the gateway's bank nick, with the short name shown for each.
package util;

import java.util.HashMap;

public final class BankNameMap {
    public static final HashMap<String, String> names = new HashMap<>();

    static {
        names.put("SBIN", "SBI");
        names.put("HDFCR", "HDFC");
        names.put("ICICR", "ICICI");
        names.put("AXBK", "Axis");
    }
}
