package app.core;

/** The app's current session and connection state, filled in by the app; each read sees the value as it is then. */
public class Host {
    public Object session;
    public Object credentials;
    public Object deviceId;
    public ConnectionInfo connection;

    public ConnectionInfo connectionInfo() { return connection; }
}
