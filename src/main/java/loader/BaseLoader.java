package loader;

import android.content.Context;

/**
 * Base of the profile data loaders: they keep the application context.
 */
public abstract class BaseLoader extends z2.b_2 {
    public final Context appContext;

    public BaseLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
