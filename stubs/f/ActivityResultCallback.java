package f;

// Stand-in for androidx.activity.result.ActivityResultCallback (shrunk name).
public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
}
