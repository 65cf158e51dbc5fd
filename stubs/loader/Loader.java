// Stands in for Coil's ImageLoader (the app-wide image loader of a context).
package loader;

import android.content.Context;

public class Loader {
    public final Context context;

    public Loader(Context context) {
        this.context = context.getApplicationContext();
    }
}
