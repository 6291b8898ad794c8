// Stands in for the app-services library's package-info callback.
package shared;

public interface PackageCallback extends ResultCallback {
}
