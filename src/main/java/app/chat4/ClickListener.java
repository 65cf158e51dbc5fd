/*
 * Routes a click to an InterlocutorPickerFragment by mode: mode 0 confirms the current selection,
 * and any other mode closes the activity, passing false to closeActivity.
 */
package app.chat4;

import android.view.View;

import pl.pellefen.chat.ui.InterlocutorPickerFragment;

public final class ClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final InterlocutorPickerFragment fragment;

    public ClickListener(InterlocutorPickerFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch(mode){
            case 0:
                fragment.onSelectionConfirmed();
                return;
            default:
                fragment.closeActivity(false);
        }
    }



}
