package widgets;

import android.view.View;

/**
 * A control enabled together with its paired view.
 */
public class PairedControl {
    public View pairedView;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (pairedView != null) pairedView.setEnabled(enabled);
    }
}
