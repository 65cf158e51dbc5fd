/*
 * A coroutine body that reads a whole asset from the activity's AssetManager as UTF-8 text and
 * returns it as a String. invoke builds a fresh instance bound to the given continuation through
 * m, then runs invokeSuspend on it. The reader is released on both the success and the failure
 * paths. Any throwable, checked or not, reaches the caller unchanged through rethrow.
 */
package app.widget;

import T7.Unit;

import a8.SuspendLambda;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.X1_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;


import pl.pellefen.registration.ui.RegistrationTosDetailsActivity;


import y8.CoroutineScope;

import Y7.Continuation;

import app.functions.Function2;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AssetTextReader extends SuspendLambda implements Function2 {
    public final String path;
    public final RegistrationTosDetailsActivity activity;

    public AssetTextReader(String str, RegistrationTosDetailsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope p1_cast = (CoroutineScope) p1;
        // The scope p1 is cast but never read by the body, and only the continuation p2 is carried
        // into the new instance.
        return ((AssetTextReader) m((Continuation) p2, p1_cast)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        // value is ignored, and only path and activity are copied into the new instance.
        return new AssetTextReader(this.path, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            X1_2.A(result);
            String filePath = this.path;
            // TextUtils.isEmpty counts both null and "" as empty, so either one fails before any
            // asset is opened.
            if (TextUtils.isEmpty(filePath)) {
                throw new IllegalArgumentException("File path cannot be empty");
            }
            InputStream open = this.activity.getAssets().open(filePath);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            Charset UTF_8 = Charsets.UTF_8;
            // Decoding is always UTF-8, whatever the platform default is, and uses a buffer of
            // 8192 chars.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, UTF_8), 8192);
            String y;
            try {
                y = AppUtils.readText(bufferedReader);
            } catch (Throwable th) {
                // Rethrows the read failure after X1_2.k receives the reader and the error in
                // finally.
                try {
                    throw th;
                } finally {
                    X1_2.k(bufferedReader, th);
                }
            }
            // Only reached when reading succeeded; the reader is closed directly here.
            bufferedReader.close();
            return y;
        } catch (Throwable undeclared) {
            // The same throwable object, for example an IOException from open or the
            // IllegalArgumentException above, propagates without wrapping.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
