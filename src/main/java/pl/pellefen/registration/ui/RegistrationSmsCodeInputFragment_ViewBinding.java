/*
 * Binds RegistrationSmsCodeInputFragment's code field, OK button, number text and resend-token
 * text by ID. The OK button calls confirmChannel and the resend-token text calls resendToken, both
 * through debounced click listeners. Unbind nulls the four fields, then detaches both listeners
 * through the views kept here, and throws IllegalStateException when called a second time.
 */
package pl.pellefen.registration.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationSmsCodeInputFragment_ViewBinding implements Unbinder {
	private RegistrationSmsCodeInputFragment target;

	/**
	 * Untyped references to the two clickable views, kept because unbind removes their listeners
	 * after the fragment's fields are nulled.
	 */
	private View okButtonView;
	private View resendTokenView;

	public RegistrationSmsCodeInputFragment_ViewBinding(final RegistrationSmsCodeInputFragment target, View source) {
		this.target = target;

		View view;
		target.mTokenTextEdit = (EditText) source.findViewById(R.id.ConfirmSMSCode);
		view = source.findViewById(R.id.phoneConfirmOKButton);
		target.mOkButton = (Button) view;
		okButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.confirmChannel();
			}
		});
		target.mPhoneConfirmNumText = (TextView) source.findViewById(R.id.phoneConfirmNumText);
		view = source.findViewById(R.id.resend_token);
		target.mResendToken = (TextView) view;
		resendTokenView = view;
		// Debounced, so a rapid second tap doesn't call resendToken twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.resendToken();
			}
		});
	}

	@Override
	public void unbind() {
		RegistrationSmsCodeInputFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTokenTextEdit = null;
		target.mOkButton = null;
		target.mPhoneConfirmNumText = null;
		target.mResendToken = null;

		okButtonView.setOnClickListener(null);
		okButtonView = null;
		resendTokenView.setOnClickListener(null);
		resendTokenView = null;
	}
}
