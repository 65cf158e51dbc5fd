package N7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class z_2 {
    // the loader's in-memory image cache (nothing fills it here)
    public final app.cache.BoundedCache memoryCache = new app.cache.BoundedCache(1);

    public Object a(Object p0) {
        return null;
    }

    // the context of a loader that loads (the app's, made by J3.CallbackQueue); null: nothing is loaded
    public android.content.Context context;

    // load: a request for the image at the address
    public F_2 d(android.net.Uri p0) {
        return new F_2(context, p0);
    }

    // load: a request for the address (nothing is loaded here)
    public F_2 e(java.lang.String p0) {
        return new F_2();
    }

    // load: a request for the address (nothing is loaded here)
    public F_2 load(java.lang.String url) {
        return new F_2();
    }

    // load: a request for the image at the address, made with the loader's context (as d)
    public imageloading.ImageRequestBuilder load(android.net.Uri uri) {
        return new imageloading.ImageRequestBuilder(context, uri);
    }

    // cancelTag: drops the requests made for the tag (none are pending here)
    public void cancel(Object tag) {
    }
}
