package N7;

// Stand-in for Picasso 2's RequestCreator (shrunk name), with the members its callers use.
public class F_2 {
    // the request's data (size, priority)
    public final D b = new D();
    public Object f;
    // setPlaceholder (false once noPlaceholder is declared), placeholderResId
    public boolean d = true;
    public int e;

    // the context that the placeholder is read from (a request made with one)
    public android.content.Context context;
    // the picture's address (a request made with a context; null: there is no picture)
    public android.net.Uri uri;

    public F_2() {
    }

    public F_2(android.content.Context context) {
        this.context = context;
    }

    public F_2(android.content.Context context, android.net.Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    // a request of the loader for uri, or for the drawable resId when uri is null
    public F_2(z_2 picasso, android.net.Uri uri, int resId) {
        this.context = picasso.context;
        this.uri = uri;
        this.e = resId;
    }

    public Object a() {
        return null;
    }

    // transform: the bitmap's transformation (nothing is loaded here)
    public F_2 g(Object transformation) {
        return this;
    }

    public Object c() {
        return null;
    }

    // into(target): the target is handed the placeholder first, as Picasso does; a request made with a context then
    // loads its picture through the small loader (picasso3) and hands the target the bitmap, or fails it without one
    public Object e(Object target) {
        if (context != null && d && e != 0 && target instanceof J_2) {
            ((J_2) target).v(context.getDrawable(e));
        }
        if (context != null && target instanceof J_2) {
            J_2 into = (J_2) target;
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            LOADS.execute(() -> {
                android.graphics.Bitmap bitmap = null;
                try {
                    if (uri != null && !android.net.Uri.EMPTY.equals(uri)) bitmap = new com.squareup.picasso3.Picasso(context, null, LOADS).decodeSource(uri);
                } catch (java.io.IOException | RuntimeException ignored) {
                }
                android.graphics.Bitmap loaded = bitmap;
                main.post(() -> {
                    if (loaded != null) into.F(loaded, 1);
                    else into.t(null);
                });
            });
        }
        return null;
    }

    private static final java.util.concurrent.ExecutorService LOADS = java.util.concurrent.Executors.newSingleThreadExecutor();

    // into(imageView, callback): a request made with a context shows its placeholder (f), then its
    // picture, loaded through the small loader (picasso3), or the drawable resource it was made for;
    // the callback (h_2) hears whether the picture was shown (onSuccess) or failed (c)
    public Object f(Object p0, Object p1) {
        if (context != null && p0 instanceof android.widget.ImageView) {
            android.widget.ImageView view = (android.widget.ImageView) p0;
            if (f instanceof android.graphics.drawable.Drawable) view.setImageDrawable((android.graphics.drawable.Drawable) f);
            if (uri == null && e != 0) view.setImageResource(e);
            else if (uri != null && !android.net.Uri.EMPTY.equals(uri)) new com.squareup.picasso3.Picasso(context, null, LOADS).load(uri).into(view, !(p1 instanceof h_2) ? null : new com.squareup.picasso3.Callback() {
                public void onSuccess() { ((h_2) p1).onSuccess(); }
                public void onError(Throwable t) { ((h_2) p1).c(); }
            });
        }
        return null;
    }

    // listener of failed loads
    public F_2 setListener(Object listener) {
        return this;
    }

    // into(target, callback): as f
    public void into(android.widget.ImageView target, Object callback) {
        f(target, callback);
    }

    // fetch: loads into the cache only
    public void preload() {
    }
}
