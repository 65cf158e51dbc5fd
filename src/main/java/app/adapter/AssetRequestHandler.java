/*
 * Serves image requests whose URI points into the app's bundled assets. canHandle accepts file
 * URIs whose first path segment is android_asset. load opens the asset, decodes it with
 * BitmapDecoder and reports one outcome to the callback. The AssetManager is fetched lazily on the
 * first load and shared by later calls.
 */
package app.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;

import bitmaps.BitmapDecoder;
import bytestream.ByteSource;
import callbacks.AppSetIdClient;

import com.google.android.gms.internal.measurement.v1_2;

import java.io.IOException;

public final class AssetRequestHandler extends RequestHandler {
    public final Context context;
    public final Object assetLock;
    /**
     * Volatile so the double-checked lazy init in load hands the reference safely to other threads
     * without taking assetLock on every call.
     */
    public volatile AssetManager assetManager;

    public AssetRequestHandler(Context context) {
        this.assetLock = new Object();
        this.context = context;
    }

    @Override
    public final boolean canHandle(final Request request) {
        final Uri uri = request.localeCode;
        return uri != null && "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(
                uri.getPathSegments().get(0));
    }

    @Override
    public final void load(
            final Picasso picasso,
            final Request request,
            final AppSetIdClient callback) {
        if (this.assetManager == null) {
            final Object o = this.assetLock;
            synchronized (o) {
                // Re-checked under the lock so two threads that both saw null fetch the
                // AssetManager only once.
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        boolean signaledCallback = false;
        try {
            final Uri uri = request.localeCode;
            ImageUtils.checkNotNull(uri, "request.uri == null");
            // Strip the "file:///android_asset/" prefix.
            final ByteSource source = v1_2.y(this.assetManager.open(uri.toString().substring(22)));
            try {
                final Bitmap decodeBitmap = BitmapDecoder.decodeStream(source, request);
                // Set before onSuccess so an exception thrown by the callback itself is not also
                // reported through onError.
                signaledCallback = true;
                callback.onSuccess(new RequestResult(decodeBitmap, 2));
            } finally {
                // Closing failures are swallowed so they can't turn a delivered success into an
                // error.
                try {
                    source.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Exception ex) {
            if (!signaledCallback) {
                callback.onError(ex);
            }
        }
    }
}
