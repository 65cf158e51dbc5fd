package session;

import android.content.Context;

/**
 * The session access under the name the notification receiver uses.
 */
public class ConnectionManager extends core.ConnectionManager {
    public static volatile ConnectionManager instance;

    public ConnectionManager(Context context) {
        super(context);
    }
}
