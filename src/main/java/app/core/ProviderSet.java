package app.core;

import java.util.List;

/** The component graphs' name for a SetProvider: single providers add their value, collection providers all of theirs. */
public class ProviderSet extends SetProvider {
    public static int sizeHint = 0;

    public ProviderSet(List singles, List collections) { super(singles, collections); }
}
