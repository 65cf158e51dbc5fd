// Stand-in for androidx.core.app.RemoteInput: the reply text field of a notification action ("replyText").
package app.notification;

import android.os.Bundle;

import java.util.Set;

public class ReplyAction {
    public static final String RESULT_KEY = "replyText";

    public final CharSequence label;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public ReplyAction(CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        this.label = label;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    /**
     * Unlike androidx's RemoteInput, the result key is fixed here and no choices or free-form flag
     * are copied.
     */
    android.app.RemoteInput toRemoteInput() {
        android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(RESULT_KEY).setLabel(label).addExtras(extras);
        for (String type : allowedDataTypes) {
            builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
