// Stands in for the ad library's session options.
package options;

public class SessionOptions {
}
