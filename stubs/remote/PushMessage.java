// Stands in for Firebase's RemoteMessage (the push payload as a bundle, and its data map once read).
package remote;

import android.os.Bundle;
import android.util.ArrayMap;

public class PushMessage {
    public final Bundle bundle;
    public ArrayMap data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
