/*
 * Handles five activity results for the avatar flow, choosing the branch by kind. All branches
 * share owner, a TextCache whose host is the activity and whose consumer fields hold the launchers
 * to start next. Kind 3 and the default kind turn a storage or camera permission grant into a
 * picker or capture launch. Kinds 1 and 2 forward to owner.consumer. Kind 0 takes the final
 * result, passes its URI to an AvatarUriCallback and then schedules removal of the temporary
 * avatar file.
 */
package pl.pellefen.avatars;

import app.roulette.ClickDispatcher;

import app.ui2.BaseThemedActivity;

import cache.TextCache;

import app.crash.CrashReporter;

import android.net.Uri;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import f.ActivityResultCallback;
import f.ActivityResultLauncher;

import app.util3.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import s2.b0;

import wa.e_2;

import y8.H_2;
import y8.w_2;

public final class AvatarResultListener implements ActivityResultCallback {
    /**
     * Values 0 to 3 select their own case; any other value takes the camera-permission branch.
     */
    public final int kind;
    public final TextCache owner;

    public AvatarResultListener(final TextCache owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Object p0) {
        switch(kind) {
            case 0:
                final TextCache p = owner;
                final BaseThemedActivity activity = (BaseThemedActivity) owner.host;
                final e_2 r0 = (e_2) p0;
                // A null result skips both outcomes but still reaches the cleanup at the end.
                if (r0 != null) {
                    final Exception exception = r0.c;
                    if (exception == null) {
                        // A callback cached on the owner takes priority. Without one, an
                        // AvatarUriHandler of kind 0 schedules the profile avatar update.
                        AvatarUriCallback handler = (AvatarUriCallback) p.cachedValue;
                        if (handler == null) {
                            handler = new AvatarUriHandler(activity, 0);
                        }
                        final Uri uri = r0.b;
                        Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                        handler.onAvatarUri(uri);
                    } else {
                        // The failure is logged and a short toast is shown; no URI is delivered.
                        CrashReporter.logThrowable(exception);
                        Toast.makeText(activity, 2131886980, Toast.LENGTH_SHORT).show();
                    }
                }
                // The temporary tmp/avatar file is deleted whether the result succeeded, failed or
                // was null.
                w_2.x(b0.f(activity), H_2.a, null, new ClearAvatarCacheContinuation(p, null), 2);
                return;
            case 1:
                if ((Boolean) p0) {
                    final TextCache textCache = owner;
                    // Only a true result continues. If no temporary URI can be made, checkNotNull
                    // throws, whereas the default branch shows a toast for the same case.
                    final Uri outputUri = AppUtils.getTempFileUri((BaseThemedActivity) owner.host, "avatar");
                    Intrinsics.checkNotNull(outputUri);
                    ((ActivityResultLauncher) textCache.consumer).launch(outputUri);
                }
                return;
            case 2:
                final Uri confirmed = (Uri) p0;
                // A null URI is ignored and nothing is launched.
                if (confirmed != null) {
                    ((ActivityResultLauncher) owner.consumer).launch(confirmed);
                }
                return;
            case 3:
                final TextCache cache3 = owner;
                final BaseThemedActivity activity3 = (BaseThemedActivity) owner.host;
                final Boolean result31 = (Boolean) p0;
                if (result31) {
                    ((ActivityResultLauncher) cache3.permissionConsumer).launch("image/*");
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity3, "android.permission.READ_EXTERNAL_STORAGE")) {
                    final d6.j snackbar3 = d6.j.f(2131886222, activity3.findViewById(android.R.id.content));
                    snackbar3.g(new ClickDispatcher(4, activity3));
                    snackbar3.h();
                }
                return;
            default:
                final TextCache cache4 = owner;
                final BaseThemedActivity activity4 = (BaseThemedActivity) owner.host;
                if ((Boolean) p0) {
                    final Uri uri2 = AppUtils.getTempFileUri(activity4, "avatar");
                    // The capture launcher needs a temporary output URI; without one, a toast
                    // replaces the launch.
                    if (uri2 != null) {
                        ((ActivityResultLauncher) cache4.cameraConsumer).launch(uri2);
                    } else {
                        Toast.makeText(activity4, 2131886965, Toast.LENGTH_SHORT).show();
                    }
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity4, "android.permission.CAMERA")) {
                    final d6.j snackbar4 = d6.j.f(2131886250, activity4.findViewById(android.R.id.content));
                    snackbar4.g(new ClickDispatcher(4, activity4));
                    snackbar4.h();
                }
                return;
        }
    }
}
