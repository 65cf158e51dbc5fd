// Stands in for AndroidX activity's ActivityResultLauncher.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();

    // launch under its shrunk name
    public void a(I input) {
        launch(input);
    }
}
