package pl.pellefen.commons;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

/** Helpers of the screens that show ads and games: density, orientation and the keyboard. */
public final class AdUtils {
    private AdUtils() {
    }

    public static ScreenDensity getScreenDensity(Context context) {
        return ScreenDensity.of(context);
    }

    public static ScreenDensity getDensity(Context context) {
        return ScreenDensity.of(context);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }

    /** Hides the soft keyboard so the banner below it shows again. */
    public static void hideAds(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }
}
