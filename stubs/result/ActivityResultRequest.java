// Stand-in for the activity-result photo picker request.
package result;

public class ActivityResultRequest {
    public Object mediaType;
}
