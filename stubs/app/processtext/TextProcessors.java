// Stands in for Compose's lookup of the activities that handle ACTION_PROCESS_TEXT.
package app.processtext;

import android.content.Context;
import android.content.Intent;

public final class TextProcessors {
    public static final TextProcessors resolver = new TextProcessors();

    public Object resolve(Context context) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }
}
