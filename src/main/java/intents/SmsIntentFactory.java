package intents;

import android.content.Intent;
import android.net.Uri;

/**
 * An intent that opens the SMS app on a new message to the number (none: the user picks one),
 * with the text filled in.
 */
public final class SmsIntentFactory {
    private SmsIntentFactory() {
    }

    public static Intent create(String number, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number == null ? "" : Uri.encode(number))));
        if (text != null) intent.putExtra("sms_body", text);
        return intent;
    }
}
