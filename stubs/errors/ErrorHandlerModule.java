// Stands in for the error library's DI module: provides a handler that reports an error to stderr.
package errors;

public final class ErrorHandlerModule implements app.core.InstanceProvider {
    public static final ErrorHandlerModule INSTANCE = new ErrorHandlerModule();

    private ErrorHandlerModule() {}

    @Override
    public Object get() { return (Thread.UncaughtExceptionHandler) (t, e) -> e.printStackTrace(); }
}
