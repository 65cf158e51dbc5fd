// Stands in for Coil's RealImageLoader: enqueue reads the request's image (http(s) or a content/file URI) on a background thread,
// decodes it and tells the request's listener on the main thread.
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.imageloader.ErrorResult;
import app.imageloader.PeekRequest;
import app.imageloader.RequestListener;
import app.imageloader.SuccessResult;

public final class ServiceHost {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Unlike Coil, nothing is cached, resized or cancelled: each call reads and decodes the whole
     * image again and returns no handle to dispose.
     */
    public void enqueue(PeekRequest request) {
        RequestListener listener = request.listener instanceof RequestListener ? (RequestListener) request.listener : null;
        if (listener != null) listener.onStart(request);
        executor.execute(() -> {
            try {
                Bitmap bitmap = load(request);
                if (bitmap == null) throw new IllegalStateException("Not an image: " + request.data);
                if (listener != null) main.post(() -> listener.onSuccess(request, new SuccessResult(request, bitmap)));
            } catch (Exception e) {
                if (listener != null) main.post(() -> listener.onError(request, new ErrorResult(request, e)));
            }
        });
    }

    private static Bitmap load(PeekRequest request) throws Exception {
        Object data = request.data;
        Uri uri = data instanceof db.Attachment ? ((db.Attachment) data).image : data instanceof Uri ? (Uri) data : Uri.parse(String.valueOf(data));
        if (uri == null) throw new IllegalStateException("No image address");
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new java.net.URL(uri.toString()).openStream()
                : request.context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
