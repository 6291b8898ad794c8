package app.core;

import java.util.Collection;

/** AppDependencies' app configuration (AppConfig under the second naming): client info o and listeners g. */
public class DependencyConfig {
    public if1 o;
    public Collection g;
}
