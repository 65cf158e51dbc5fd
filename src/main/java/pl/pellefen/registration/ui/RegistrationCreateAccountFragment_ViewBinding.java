/*
 * Binds RegistrationCreateAccountFragment's form by ID: the contact-channel field, the password,
 * the tos checkbox and text, two more checkbox-and-text pairs for the commercials and marketing
 * terms, and the create-account button. The button view is both the typed field and the click
 * source, and its debounced listener calls onCreateAccountClick. Unbind runs once, nulling all
 * fields and detaching the listener; a second call throws IllegalStateException.
 */
package pl.pellefen.registration.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationCreateAccountFragment_ViewBinding implements Unbinder {
	private RegistrationCreateAccountFragment target;

	/**
	 * Untyped reference to the button, kept so unbind can remove its listener after the fragment's
	 * field has been nulled.
	 */
	private View createAccountView;

	public RegistrationCreateAccountFragment_ViewBinding(final RegistrationCreateAccountFragment target, View source) {
		this.target = target;

		View view;
		target.mContactChannelAutoCompleteTextView = (AutoCompleteTextView) source.findViewById(R.id.contact_channel);
		target.mPasswordEditText = (EditText) source.findViewById(R.id.password);
		target.mTosCheckBox = (CheckBox) source.findViewById(R.id.tos_checkbox);
		target.mTosTextView = (TextView) source.findViewById(R.id.tos_text);
		target.mTermsCommercialsCheckBox = (CheckBox) source.findViewById(R.id.terms_commercials_checkbox);
		target.mTermsCommercialsTextView = (TextView) source.findViewById(R.id.terms_commercials_text);
		target.mTermsMarketingCheckBox = (CheckBox) source.findViewById(R.id.terms_marketing_checkbox);
		target.mTermsMarketingTextView = (TextView) source.findViewById(R.id.terms_marketing_text);
		// This lookup must find the view, because setOnClickListener below is called on it
		// directly.
		view = source.findViewById(R.id.create_account);
		target.mCreateAccountButton = (Button) view;
		createAccountView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCreateAccountClick();
			}
		});
	}

	@Override
	public void unbind() {
		RegistrationCreateAccountFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mContactChannelAutoCompleteTextView = null;
		target.mPasswordEditText = null;
		target.mTosCheckBox = null;
		target.mTosTextView = null;
		target.mTermsCommercialsCheckBox = null;
		target.mTermsCommercialsTextView = null;
		target.mTermsMarketingCheckBox = null;
		target.mTermsMarketingTextView = null;
		target.mCreateAccountButton = null;

		// Detaching the listener drops the reference to target that the anonymous class holds.
		createAccountView.setOnClickListener(null);
		createAccountView = null;
	}
}
