package app.core;

/** Settings of a context task factory. */
public class zg1 {
}
