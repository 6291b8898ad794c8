package app.core;

/** The provider contract under the second graph's naming (AppComponent3): b() is get(). */
public interface je2 extends InstanceProvider {
    default Object b() { return get(); }
}
