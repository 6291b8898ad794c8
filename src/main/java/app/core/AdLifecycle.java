/*
 * Holds one LifecycleInfo in a public field that any caller may set.
 */
package app.core;

public class AdLifecycle {
    public LifecycleInfo lifecycleInfo;
}
