package loader;

import android.content.Context;

/**
 * Base of the profile data loaders: they keep the application context.
 */
public abstract class BaseLoader {
    public final Context appContext;

    public BaseLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
