package app.core;

import java.util.List;

/** The component graphs' name for a SourceSet. */
public class ProviderSet extends SourceSet {
    public ProviderSet(List singles, List collections) { super(singles, collections); }
}
