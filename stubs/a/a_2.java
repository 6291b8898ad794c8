// Stands in for the error library's DI module (short-named build); C provides what ErrorHandlerModule.INSTANCE does.
package a;

public final class a_2 {
    private a_2() {}

    public static final app.core.je2 C = new app.core.Twin(errors.ErrorHandlerModule.INSTANCE);
}
