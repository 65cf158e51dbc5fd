package viewstate;

import android.view.View;

import app.contacts4.ContactViewModel;

/**
 * Kind 8: the contact card's photo pager was laid out; its width becomes the size the card's
 * avatar is loaded at.
 */
public final class ViewStateListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View view;
    public final ContactViewModel viewModel;

    public ViewStateListener(int kind, View view, ContactViewModel viewModel) {
        this.kind = kind;
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = v.getWidth();
        if (width > 0 && viewModel.selectedUin != width) {
            viewModel.selectedUin = width;
            viewModel.updateAvatarUri();
        }
    }
}
