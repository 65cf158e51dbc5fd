// Stands in for androidx.fragment.app.Fragment under a plain name: the shrunk fragment o2.r_2 with the
// members its subclasses reach under shrunk names, and the layout given to the constructor.
package ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends o2.r_2 {
    public int contentLayoutId;
    // mCalled, under the two names the subclasses set
    public boolean called;
    public boolean E;

    public Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return i0(inflater, container, savedInstanceState);
    }

    // onCreateView under its shrunk name
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q0(inflater, container, savedInstanceState);
    }

    // onCreateView under a second shrunk name
    public View Q0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
    }

    // mHasMenu under its shrunk name (the stand-in shows every fragment's menu, so it is only kept)
    public boolean i0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        d0(requestCode, resultCode, data);
    }

    // onActivityResult under its shrunk name
    public void d0(int requestCode, int resultCode, Intent data) {
    }

    // setRetainInstance(true): a task fragment outlives its activity's recreation (the stand-in
    // recreates no fragments, so the flag is only kept)
    public boolean retainInstance;

    public void initialize() {
        retainInstance = true;
    }

    // setRetainInstance(true) under the name the picker calls
    public final void retainInstance() {
        retainInstance = true;
    }

    // setRetainInstance(true) under its shrunk name
    public final void I0() {
        retainInstance = true;
    }

    public void onLowMemory() {
        called = true;
    }

    // getActivity
    public i.j L() {
        return (i.j) getActivity();
    }

    // the host screen (its title through b0)
    public i.j R0() {
        return (i.j) requireActivity();
    }

    public i.j A0() {
        return (i.j) requireActivity();
    }
}
