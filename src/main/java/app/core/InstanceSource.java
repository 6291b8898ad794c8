package app.core;

/** Provider type of the app graph (AppComponent). */
public interface InstanceSource extends InstanceProvider {
}
