package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Button clicks of the billing screens: on the error screen (kind 5) and the active
 * subscription screen (kind 7) the button closes the billing screen. The purchase button
 * (kind 6) has no purchase flow of its screen to start, so it does nothing here.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind != 6) {
            fragment.requireActivity().finish();
        }
    }
}
