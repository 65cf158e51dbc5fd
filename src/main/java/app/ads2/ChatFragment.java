/*
 * A fragment that hands its view creation to its delegate, treated as an AdBannerFragment.
 */
package app.ads2;

import app.ui2.AdBannerFragment;

import app.fragment.FragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFragment extends FragmentBase {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The cast throws ClassCastException unless delegate is an AdBannerFragment; the container
        // and saved state pass through unchanged.
        return ((AdBannerFragment) this.delegate).createContentView(layoutInflater, viewGroup, bundle);
    }

    public ChatFragment(Object obj) {
        super(obj);
    }
}
