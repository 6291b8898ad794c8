/*
 * Twin over a BuilderSourceFactory whose holder is the given ClientHost.
 */
package app.core;

public final class BuilderSourceTwin extends Twin {
    public BuilderSourceTwin(ClientHost host) { super(new BuilderSourceFactory(host)); }
}
