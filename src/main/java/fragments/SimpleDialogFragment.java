/*
 * Modal dialog fragment that shows itself by adding itself to a FragmentManager in a transaction
 * of its own. onDestroy, onPause and onResume only set the inherited called flag. onCreateView,
 * onDestroy, onPause and onViewCreated are final, so subclasses cannot change them.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import ui.ModalFragment;

public class SimpleDialogFragment extends ModalFragment {

	// Adds this dialog to the given host under the tag and commits.
	public final void show2(FragmentManager fragmentHost, String tag) {
		FragmentTransaction fm = fragmentHost.beginTransaction();
		fm.add(this, tag);
		// commitAllowingStateLoss lets the add go through after the host has saved its state,
		// where commit would throw; the add can then be lost on restore.
		fm.commitAllowingStateLoss();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public final void onDestroy() {
		called = true;
	}

	@Override
	public final void onPause() {
		called = true;
	}

	@Override
	public void onResume() {
		called = true;
	}

	/**
	 * Intentionally empty and final, so no subclass can act on the created view here.
	 */
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
	}
}
