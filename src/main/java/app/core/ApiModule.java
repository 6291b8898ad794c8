package app.core;

/** API settings of a service graph. */
public class ApiModule {
}
