// Stands in for AndroidX activity's ActivityResultCallback under another name.
package activityresult;

public interface ActivityCallbacks extends androidx.activity.result.ActivityResultCallback<Object> {
}
