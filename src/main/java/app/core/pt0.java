package app.core;

/** FactoryProvider's product for every kind but 0. */
public final class pt0 {
}
