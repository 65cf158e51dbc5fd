/*
 * Preference that, on click, reads about.txt from the app assets, fills its format placeholder
 * with a fixed string, and caches the result in text before showing it in a dialog. Later clicks
 * reuse the cached text unless it turned out empty.
 */
package pl.pellefen.preferences;

import android.content.Context;
import android.preference.Preference;
import android.support.v7.app.ab;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;

import java.io.IOException;

import pl.pellefen.R;
import pl.pellefen.commons.AssetReader;

/**
 * Preference pokazujący informację o instalacji (o aplikacji).
 * Po naciśnięciu pokazuje okno dialogowe z informacją.
 *
 */
public class AboutPreference extends Preference {

	private CharSequence text;

	public AboutPreference( Context context) {
		super(context);
	}

	public AboutPreference( Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AboutPreference( Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onClick() {
		// Loading is lazy: only the first click, or a click after an empty result, reads the asset
		// again.
		if (TextUtils.isEmpty(this.text)) {
			this.text = loadAboutText();
		}

		showDialog();
	}

	private void showDialog() {
		final Context context = getContext();

		new ab(context)
			.a(getTitle())
			.b(this.text)
			.a(false)
			.a(context.getString(R.string.ok), null)
			.c();
	}

	private CharSequence loadAboutText() {
		String text;

		try {
			text = AssetReader.readAsset(getContext(), "about.txt");
		} catch (IOException e) {
			// A missing or unreadable bundled asset ends in AssertionError rather than an empty
			// dialog.
			throw new AssertionError(e);
		}

		text = String.format(text, "4.6.2.20218");

		return HideReturnsTransformationMethod.getInstance().getTransformation(text, null);
	}
}
