/*
 * Shows an about text in a preference dialog. The constructor builds the text once, from the
 * about.txt asset with the app version filled in, and sets it as the dialog message. If the asset
 * cannot be read, the message is empty.
 */
package pl.pellefen.preferences;

import android.content.Context;
import android.preference.DialogPreference;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;

import java.io.IOException;

import pl.pellefen.commons.AppInfo;
import pl.pellefen.commons.AppInfoProvider;

/**
 * DialogPreference do wyświetlania informacji o aplikacji
 */
public class AboutActivity extends DialogPreference {

	public AboutActivity(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDialogMessage(buildAboutText());
		// Passing null as the text removes the negative button, so the dialog has only its
		// positive button.
		setNegativeButtonText(null);
	}

	/**
	 * @return tekst informacji o aplikacji
	 */
	private CharSequence buildAboutText() {
		AppInfo info = AppInfoProvider.get(getContext());
		CharSequence result = "";

		try {
			String template = pl.pellefen.commons.AssetReader.readAsset(getContext(), "about.txt", "UTF-8");
			// The version goes into the template's first format specifier, and extra arguments are
			// ignored, so a template without a specifier is shown unchanged.
			final String newText = String.format(template, info.version);
			result = HideReturnsTransformationMethod.getInstance().getTransformation(newText, null);
		} catch (IOException e1) { // przy błędzie odczytu zwracany jest pusty tekst
		}

		return result;
	}

}
