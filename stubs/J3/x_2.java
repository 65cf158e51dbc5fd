// Stand-in for Coil's RealImageLoader (shrunk name): c executes a request (blocking), a enqueues it and hands the image to the
// request's target on the main thread. Data may be an address (Uri or String), a File or a drawable resource id; the request's
// size and transformations apply. Other data gives no image.
package J3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Each request is decoded afresh on two worker threads; unlike Coil, nothing is kept in a memory
 * or disk cache.
 */
public class x_2 implements o_2 {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2);
    private final android.content.Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public x_2(android.content.Context context) {
        this.context = context;
    }

    /** Disposable of an enqueued request: a cancels it. */
    public static final class Job implements Z3.c_2 {
        final Future<?> future;

        Job(Future<?> future) {
            this.future = future;
        }

        @Override
        public void a() {
            future.cancel(true);
        }
    }

    @Override
    public Job a(Z3.i_2 request) {
        d4.h_2 target = request.target instanceof d4.h_2 ? (d4.h_2) request.target : null;
        if (target != null) main.post(() -> target.h(null));
        return new Job(WORKERS.submit(() -> {
            l_2 image = load(request);
            if (target != null) main.post(() -> {
                // A failed load hands the target a null error image, where Coil gives the
                // request's error image.
                if (image != null) target.e(image);
                else target.c(null);
            });
        }));
    }

    public Object c(Z3.i_2 request) {
        l_2 image = load(request);
        // A failed load still returns a result here, holding a null image, unlike Coil, which
        // returns an error result.
        return new Result(image, request);
    }

    static final class Result implements Z3.l_2 {
        private final l_2 image;
        private final Z3.i_2 request;

        Result(l_2 image, Z3.i_2 request) {
            this.image = image;
            this.request = request;
        }

        @Override
        public l_2 a() {
            return image;
        }

        @Override
        public Z3.i_2 b() {
            return request;
        }
    }

    private l_2 load(Z3.i_2 request) {
        Bitmap bitmap;
        try {
            bitmap = decode(request.data);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) return null;
        if (request.sizeResolver instanceof a4.e_2) {
            a4.i_2 size = ((a4.e_2) request.sizeResolver).a;
            if (size.a instanceof a4.a_2 && size.b instanceof a4.a_2) {
                // The bitmap is stretched to exactly both sizes, unlike Coil, which keeps the
                // image's aspect ratio.
                bitmap = Bitmap.createScaledBitmap(bitmap, ((a4.a_2) size.a).a, ((a4.a_2) size.b).a, true);
            }
        }
        if (request.transformations instanceof List) {
            for (Object t : (List<?>) request.transformations) {
                if (t instanceof c4.a_2) bitmap = ((c4.a_2) t).a(bitmap);
            }
        }
        return new a_2(bitmap);
    }

    private Bitmap decode(Object data) throws Exception {
        if (data instanceof Integer) {
            android.graphics.drawable.Drawable drawable = context.getDrawable((Integer) data);
            if (drawable == null) return null;
            int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new android.graphics.Canvas(bitmap));
            return bitmap;
        }
        if (data instanceof File) return BitmapFactory.decodeFile(((File) data).getPath());
        Uri uri = data instanceof Uri ? (Uri) data : data instanceof String ? Uri.parse((String) data) : null;
        if (uri == null || uri.getScheme() == null) return null;
        String scheme = uri.getScheme();
        if (scheme.equals("http") || scheme.equals("https")) {
            try (InputStream in = new URL(uri.toString()).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }
        if (scheme.equals("file")) return BitmapFactory.decodeFile(uri.getPath());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }
}
