// Stand-in for the engine-side reply of a permission callback.
package permissions;

public interface PermissionsCallback {
    void reply(Object reply);
}
