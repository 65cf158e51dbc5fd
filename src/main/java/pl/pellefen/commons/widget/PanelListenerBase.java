package pl.pellefen.commons.widget;

/** Told when a sliding panel opens and closes. */
public abstract class PanelListenerBase {
    public void onPanelOpened() {
    }

    public void onPanelClosed() {
    }
}
