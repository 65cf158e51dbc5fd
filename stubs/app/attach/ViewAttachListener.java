// Stands in for the profile screen's pre-draw step (kind 7): once the pager has its size, its pictures and the avatar are requested at that size.
package app.attach;

import android.util.Size;
import android.view.View;

import pl.pellefen.gallery.viewpager.GalleryViewPager;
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
        ((GalleryViewPager) pager).setImageSize(new Size(pager.getWidth(), pager.getHeight()));
        fragment.profileRequestId = pager.getWidth();
        fragment.sendProfileRequest();
    }
}
