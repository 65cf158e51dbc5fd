// Stand-in for Picasso 3: a small image loader. It reads files, content and resource URIs and
// http(s) URLs (through the given OkHttp client, or HttpURLConnection), decodes on a worker and
// sets the bitmap on the ImageView on the main thread.
package com.squareup.picasso3;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Picasso {
    protected final Context context;
    protected final OkHttpClient client;
    protected final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<ImageView, Object> pending = new WeakHashMap<>();

    public Picasso(Context context, OkHttpClient client, ExecutorService executor) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.client = client;
        this.executor = executor != null ? executor : Executors.newFixedThreadPool(3);
    }

    /**
     * Unlike Picasso, a blank path is not rejected with IllegalArgumentException.
     */
    public RequestCreator load(String path) {
        return new RequestCreator(this, path);
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(this, uri);
    }

    public RequestCreator load(File file) {
        return new RequestCreator(this, file);
    }

    /**
     * Unlike Picasso, a resource id of zero is not rejected with IllegalArgumentException.
     */
    public RequestCreator load(int resourceId) {
        return new RequestCreator(this, resourceId);
    }

    public void cancelRequest(ImageView view) {
        synchronized (pending) {
            pending.remove(view);
        }
    }

    /**
     * Nothing is cached in memory, so each request decodes again, unlike Picasso, which serves
     * repeat requests from its memory cache.
     */
    void enqueue(Object source, ImageView target, Callback callback, UnaryOperator<Bitmap> transform) {
        Object token = new Object();
        synchronized (pending) {
            pending.put(target, token);
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                bitmap = decode(source);
                if (bitmap == null) throw new IOException("Failed to decode image: " + source);
                bitmap = transform.apply(bitmap);
            } catch (Throwable t) {
                error = t;
            }
            Bitmap result = bitmap;
            Throwable failure = error;
            main.post(() -> {
                synchronized (pending) {
                    if (pending.get(target) != token) return;
                    pending.remove(target);
                }
                if (result != null) {
                    target.setImageBitmap(result);
                    if (callback != null) callback.onSuccess();
                } else if (callback != null) {
                    callback.onError(failure);
                }
            });
        });
    }

    /** Decodes the source now, on the calling thread (a file, an address, content or a resource). */
    public Bitmap decodeSource(Object source) throws IOException {
        return decode(source);
    }

    private Bitmap decode(Object source) throws IOException {
        if (source instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        }
        if (source instanceof File) {
            return BitmapFactory.decodeFile(((File) source).getPath());
        }
        Uri uri = source instanceof Uri ? (Uri) source : Uri.parse(String.valueOf(source));
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            if (client != null) {
                try (Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    return BitmapFactory.decodeStream(response.body().byteStream());
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
        try (InputStream in = new FileInputStream(uri.getPath())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public static class Builder {
        private final Context context;
        private OkHttpClient client;
        private ExecutorService executor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder executor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }

        public Picasso build() {
            return new Picasso(context, client, executor);
        }
    }
}
