/*
 * Class without members; only its type is used.
 */
package app.core;

public class AuthManager {
}
