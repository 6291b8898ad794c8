package app.core;

/** Provider type of the per-ad graph (AdComponent). */
public interface ValueProvider extends InstanceProvider {
}
