/*
 * Binds RegistrationEmailCodeInputFragment's embedded RegistrationCaptchaView, email info text and
 * code field by ID. It wires the confirm button to confirm and the resend-token text to
 * resendToken through debounced click listeners. Both clickable views are kept here so unbind can
 * detach their listeners after nulling the fragment's fields. Unbind throws IllegalStateException
 * if it was already called.
 */
package pl.pellefen.registration.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationEmailCodeInputFragment_ViewBinding implements Unbinder {
	private RegistrationEmailCodeInputFragment target;

	private View confirmView;
	private View resendTokenView;

	public RegistrationEmailCodeInputFragment_ViewBinding(final RegistrationEmailCodeInputFragment target, View source) {
		this.target = target;

		View view;
		// Cast to the custom view type, so the layout must hold a RegistrationCaptchaView under
		// this ID.
		target.mCaptchaView = (RegistrationCaptchaView) source.findViewById(R.id.captcha_view);
		target.mEmailInfoTextView = (TextView) source.findViewById(R.id.email_info);
		target.mTokenEditText = (EditText) source.findViewById(R.id.code_input);
		view = source.findViewById(R.id.confirm_btn);
		target.mConfirmButton = (Button) view;
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.confirm();
			}
		});
		// view is reassigned here. The confirm listener stays on the confirm button because it was
		// attached before the reassignment.
		view = source.findViewById(R.id.resend_token);
		target.mResendTokenTextView = (TextView) view;
		resendTokenView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.resendToken();
			}
		});
	}

	@Override
	public void unbind() {
		RegistrationEmailCodeInputFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCaptchaView = null;
		target.mEmailInfoTextView = null;
		target.mTokenEditText = null;
		target.mConfirmButton = null;
		target.mResendTokenTextView = null;

		confirmView.setOnClickListener(null);
		confirmView = null;
		resendTokenView.setOnClickListener(null);
		resendTokenView = null;
	}
}
