// Stands in for androidx.transition's ViewGroupOverlayApi18 (a view group's overlay).
package compat;

import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public final class OverlayWrapper {
    public final ViewGroupOverlay overlay;

    public OverlayWrapper(ViewGroup parent) {
        this.overlay = parent.getOverlay();
    }
}
