package app.core;

import java.util.List;

/** The app graph's and ServiceGraph's name for a SetProvider. */
public class SourceSet extends SetProvider {

    public SourceSet(List singles, List collections) { super(singles, collections); }
}
