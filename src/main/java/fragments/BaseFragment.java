/*
 * Abstract fragment base that can be given a layout resource id for the inherited contentLayoutId.
 * Most lifecycle overrides set the inherited called flag instead of calling super. onAttach and
 * onCreateView delegate to super, and onSaveInstanceState does nothing.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.Fragment;

public abstract class BaseFragment extends Fragment {

	public BaseFragment () {}

	public BaseFragment (int layoutResId) {
		contentLayoutId = layoutResId;
	}

	/**
	 * False until the first onStart; onStart sets it and onStop clears it, so it is true only
	 * while the fragment is started.
	 */
	public boolean started;

	/**
	 * Returns false for any subclass that does not override it.
	 */
	public boolean allowsBackPress () {
		return false;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		called = true;
	}

	@Override
	public void onDestroyView() {
		called = true;
	}

	@Override
	public void onDetach() {
		called = true;
	}

	@Override
	public void onPause() {
		called = true;
	}

	/**
	 * Final, so subclasses cannot add their own low-memory handling.
	 */
	@Override
	public final void onLowMemory() {
		called = true;
	}

	@Override
	public void onResume() {
		called = true;
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
	}

	@Override
	public void onStart() {
		called = true;
		started = true;
	}

	@Override
	public void onStop() {
		called = true;
		started = false;
	}
}
