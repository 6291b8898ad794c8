package app.core;

/** The face of AppComponent3 (BaseComponent's second role under the second naming). */
public abstract class cn0 {
    public abstract bn0 y();

    public abstract yi0 s();

    public abstract kj0 w();

    public abstract qm0 x();

    public abstract kn0 z();
}
