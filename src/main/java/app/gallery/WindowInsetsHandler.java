/*
 * Inset listener for the photo viewer. It records in the activity's visibilityFlow whether the
 * window insets have a top or a bottom inset, then lets the view apply the insets itself and
 * returns that result.
 */
package app.gallery;

import android.view.View;
import android.view.WindowInsets;

import app.coroutines.MutableStateFlow;
import app.insets.InsetsUtils;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.gallery.ui.PhotoViewerActivity;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final PhotoViewerActivity activity;

    public WindowInsetsHandler(PhotoViewerActivity photovieweractivity) {
        activity = photovieweractivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowinsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowinsets, "windowInsets");
        MutableStateFlow mutablestateflow = activity.visibilityFlow;
        Boolean z = InsetsUtils.hasTopInset(windowinsets) || InsetsUtils.hasBottomInset(windowinsets);
        mutablestateflow.getClass();
        // A null expectation writes the value whatever the flow holds.
        mutablestateflow.compareAndSet(null, z);
        // Delegating to the view keeps its default inset handling, so the listener only observes
        // the insets.
        return view.onApplyWindowInsets(windowinsets);
    }
}
