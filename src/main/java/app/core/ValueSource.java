package app.core;

/** Provider type of ServiceGraph and the scoped providers. */
public interface ValueSource extends InstanceProvider {
}
