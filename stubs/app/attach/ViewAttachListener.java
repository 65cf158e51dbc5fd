// Stands in for the profile screen's pre-draw step (kind 7): once the pager has its width, the avatar is requested at that size.
package app.attach;

import android.view.View;

import pl.pellefen.profiles.ui.ProfileFragment;

public final class ViewAttachListener implements Runnable {
    private final View pager;
    private final ProfileFragment fragment;

    public ViewAttachListener(int kind, View pager, ProfileFragment fragment) {
        this.pager = pager;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.profileRequestId = pager.getWidth();
        fragment.sendProfileRequest();
    }
}
