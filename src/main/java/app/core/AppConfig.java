package app.core;

import java.util.Collection;

/** The module's app configuration: client info and the request listeners it brings. */
public class AppConfig {
    public ClientInfo clientInfo;
    public Collection listeners;
}
