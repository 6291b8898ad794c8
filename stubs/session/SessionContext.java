// Stands in for the ad library's session context.
package session;

public class SessionContext {
}
