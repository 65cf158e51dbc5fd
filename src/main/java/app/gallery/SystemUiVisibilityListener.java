package app.gallery;

import android.view.View;

import app.coroutines.MutableStateFlow;

import pl.pellefen.gallery.ui.PhotoViewerActivity;

/**
 * Publishes bar visibility from the system UI visibility flags.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final PhotoViewerActivity activity;

    public SystemUiVisibilityListener(PhotoViewerActivity photovieweractivity) {
        activity = photovieweractivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        MutableStateFlow mutablestateflow = activity.visibilityFlow;
        // Flag 4 is the fullscreen bit
        Boolean obj = (i & 4) == 0;
        mutablestateflow.getClass();
        // A null expectation writes the value whatever the flow holds.
        mutablestateflow.compareAndSet(null, obj);
    }
}
