package core;

import android.content.Context;

/**
 * The session access under the name the add-contact screen uses.
 */
public class ConnectionManager extends connection.ConnectionManager {
    public static volatile ConnectionManager instance;

    public ConnectionManager(Context context) {
        super(context);
    }
}
