package app.util6;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneNumberUtils;

import app.registration.upload.AvatarUpdateScheduler;

/**
 * Helpers of the profile and registration screens: phone numbers, argument checks, receivers,
 * screen starts, durations and digests.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The upload engine of the app (its queues and the avatar uploader). */
    public static AvatarUpdateScheduler getEngine(Context context) {
        return util.AppUtils.getEngine(context);
    }

    /** The number with only its digits and a leading +. */
    public static String normalizePhoneNumber(String phone) {
        if (phone == null) return null;
        return PhoneNumberUtils.normalizeNumber(phone);
    }

    /** The number grouped for reading (E.164 numbers as the device's formatting does). */
    public static String formatPhoneNumber(String phone) {
        if (phone == null) return null;
        String formatted = PhoneNumberUtils.formatNumber(phone, "PL");
        return formatted != null ? formatted : phone;
    }

    /** The value when not blank (trimmed first when trim is set). */
    public static String requireNonBlank(String value, String name, boolean trim) {
        return common.AppUtils.requireNonBlank(value, name, trim);
    }

    /** The trimmed value, or null when it is blank. */
    public static String validateString(String value, String name, boolean trim) {
        if (value == null) return null;
        String checked = trim ? value.trim() : value;
        return checked.isEmpty() ? null : checked;
    }

    public static String md5(String text) {
        return common.AppUtils.md5Hex(text);
    }

    /** A kotlin.time.Duration of the milliseconds (its encoded form). */
    public static long encodeDuration(long millis) {
        return (millis << 1) + 1;
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiverCompat(context, receiver, filter);
    }

    public static void startWithTransition(Activity activity, Class<?> screen) {
        startIntentWithTransition(new Intent(activity, screen), activity);
    }

    public static void startIntentWithTransition(Intent intent, Activity activity) {
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** A string resource in a composition: the stand-in composer has no resources, so the id's text comes from the app. */
    public static String stringResource(int id, Object composer) {
        return resources.StringResources.stringResource(id, composer);
    }

    /** A clickable text with links; the Compose stand-in draws nothing. */
    public static void ClickableLinkText(String text, Object modifier, long color, long linkColor, long fontSize, long letterSpacing,
                                         long lineHeight, int overflow, boolean softWrap, int maxLines, Object onTextLayout,
                                         Object style, boolean clickable, Object composer, int changed) {
    }
}
