/*
 * Wraps a plain Factory, with kind -1 and the host binding as its only input, in a Twin.
 */
package app.core;

public final class PlainFactoryTwin extends Twin {
    public PlainFactoryTwin(BuilderSourceTwin hostBinding) { super(new Factory(-1, hostBinding)); }
}
