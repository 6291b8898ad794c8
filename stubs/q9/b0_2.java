// Stands in for the flag library's list of disabled configs.
package q9;

import java.util.ArrayList;
import java.util.List;

public final class b0_2 {
    public static List a_5 = new ArrayList();
}
