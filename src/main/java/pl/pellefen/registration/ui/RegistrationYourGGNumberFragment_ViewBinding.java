/*
 * Binds RegistrationYourGGNumberFragment's three text views and its enter button by ID, with a
 * debounced click listener on the button that calls enterGG. Unbind nulls the fields, removes that
 * listener and clears its kept view; a second unbind throws IllegalStateException.
 */
package pl.pellefen.registration.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationYourGGNumberFragment_ViewBinding implements Unbinder {
	private RegistrationYourGGNumberFragment target;

	/**
	 * Holds the button view for unbind, apart from the fragment's own field.
	 */
	private View enterGgView;

	public RegistrationYourGGNumberFragment_ViewBinding(final RegistrationYourGGNumberFragment target, View source) {
		this.target = target;

		View view;
		target.mYourGgNumber = (TextView) source.findViewById(R.id.your_gg_number);
		target.mFindYou = (TextView) source.findViewById(R.id.find_you);
		target.mYourChannel = (TextView) source.findViewById(R.id.your_channel);
		view = source.findViewById(R.id.btn_enter_gg);
		target.mEnterGgButton = (Button) view;
		enterGgView = view;
		// The anonymous listener holds target, which is why unbind sets the listener back to null.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.enterGG();
			}
		});
	}

	@Override
	public void unbind() {
		RegistrationYourGGNumberFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mYourGgNumber = null;
		target.mFindYou = null;
		target.mYourChannel = null;
		target.mEnterGgButton = null;

		enterGgView.setOnClickListener(null);
		enterGgView = null;
	}
}
