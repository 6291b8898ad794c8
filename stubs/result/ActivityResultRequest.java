// Stand-in for the activity-result photo picker request.
package result;

public final class ActivityResultRequest {
    public Object mediaType;
}
