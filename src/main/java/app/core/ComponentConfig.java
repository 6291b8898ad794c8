/*
 * Two public mutable fields: the feature flags and an untyped Collection of default trackers.
 */
package app.core;

import java.util.Collection;

/** BaseComponent's configuration. */
public class ComponentConfig {
    public FeatureFlags featureFlags;
    public Collection defaultTrackers;
}
