// Stands in for the push provider lookup: only Firebase messaging is built in.
package pushinfo;

import android.content.Context;

public final class PushProviderInfo {
    public static final PushProviderInfo INSTANCE = new PushProviderInfo();

    private PushProviderInfo() {
    }

    public String getProviderName(Context context) {
        return "FCM";
    }
}
