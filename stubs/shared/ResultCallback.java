// Stands in for the app-services library's result callback.
package shared;

public interface ResultCallback {
}
