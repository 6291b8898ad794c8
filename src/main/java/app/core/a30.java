package app.core;

/** FactoryProvider's product for kind 0. */
public final class a30 {
}
