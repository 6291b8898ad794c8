// Stand-in for the activity result library's visual media request: which media the picker shows.
package activityresult;

public final class ActivityResultRequest extends result.ActivityResultRequest {
}
