package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The part of a screen fragment that another class supplies (its banner area): the host
 * fragment hands its view creation and lifecycle calls to it.
 */
public class FragmentBase extends ads.FragmentBase {
    /** The host fragment. */
    public final Object owner;
    public final Object delegate;
    /** The host's context once its view is created (the activity). */
    public Object listener;

    public FragmentBase(Object owner) {
        this.owner = owner;
        this.delegate = owner;
    }

    @Override
    public View createView(Object inflater, Object container, Object savedInstanceState) {
        listener = ((LayoutInflater) inflater).getContext();
        return onCreateView((LayoutInflater) inflater, (ViewGroup) container, (Bundle) savedInstanceState);
    }

    @Override
    public void destroyView() {
        onDestroyView();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroyView() {
    }

    public void showBanner() {
    }

    /** Shows the banner again when the display limits have changed. */
    public void refresh() {
        showBanner();
    }
}
