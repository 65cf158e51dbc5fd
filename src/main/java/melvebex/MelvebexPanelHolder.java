/*
 * Wraps a single MelvebexPanel as the entry that EmotBitmapManager stores in its pendingLoads
 * list.
 */
package melvebex;

import pl.pellefen.melvebex.ui.MelvebexPanel;

public final class MelvebexPanelHolder {
    public final MelvebexPanel panel;

    public MelvebexPanelHolder(MelvebexPanel panel) {
        this.panel = panel;
    }
}
