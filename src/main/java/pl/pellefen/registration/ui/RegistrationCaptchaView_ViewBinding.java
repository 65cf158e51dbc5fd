/*
 * Binds the captcha image and text field of a RegistrationCaptchaView by ID and makes the refresh
 * view reload the captcha image on click. Unbind nulls these and throws IllegalStateException if
 * it was already called.
 */
package pl.pellefen.registration.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import pl.pellefen.R;

public class RegistrationCaptchaView_ViewBinding implements Unbinder {
	private RegistrationCaptchaView target;

	/**
	 * Kept only so unbind can reach the refresh view again.
	 */
	private View captchaRefreshView;

	public RegistrationCaptchaView_ViewBinding(final RegistrationCaptchaView target, View source) {
		this.target = target;

		View view;
		target.mCaptchaImageView = (ImageView) source.findViewById(R.id.captcha_image);
		target.mCaptchaEditText = (EditText) source.findViewById(R.id.captcha_text);
		view = source.findViewById(R.id.captcha_refresh);
		captchaRefreshView = view;
		// Debounced, so a rapid second tap doesn't run loadCaptchaImage again.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.loadCaptchaImage();
			}
		});
	}

	@Override
	public void unbind() {
		RegistrationCaptchaView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCaptchaImageView = null;
		target.mCaptchaEditText = null;

		// The listener captures target, so removing it stops the refresh view from keeping the
		// target reachable.
		captchaRefreshView.setOnClickListener(null);
		captchaRefreshView = null;
	}
}
