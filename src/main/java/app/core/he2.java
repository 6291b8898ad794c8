package app.core;

import java.util.List;

/**
 * ProviderSet that is also a je2, passing both lists on to the base.
 */
public final class he2 extends ProviderSet implements je2 {
    public he2(List singles, List collections) { super(singles, collections); }
}
