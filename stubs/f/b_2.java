package f;

// Stand-in for AndroidX activity's ActivityResultCallback (shrunk name): g is onActivityResult.
public interface b_2 extends androidx.activity.result.ActivityResultCallback<Object> {
    default void g(Object result) {
    }

    @Override
    default void onActivityResult(Object result) {
        g(result);
    }
}
