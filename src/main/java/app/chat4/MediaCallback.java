/*
 * Handles results passed to g for a ChatFragment, by mode: mode 0 takes a list of picked uris, and
 * any other mode takes a Boolean permission grant.
 */
package app.chat4;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.roulette.ClickDispatcher;
import d6.j;
import I6.u0_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaCallback implements f.b_2 {
    public final int mode;
    public final ChatFragment fragment;

    public MediaCallback(ChatFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void g(Object it) {
        switch(mode) {
            case 0:
                List uris = (List)it;
                Intrinsics.checkNotNullParameter(uris, "uris");
                // An empty list sends nothing to sendFiles.
                if (!uris.isEmpty()) {
                    this.fragment.sendFiles(uris);
                }
                break;
            default:
                Boolean isGranted = (Boolean)it;
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                // When granted, the photo capture launcher is started. Otherwise a snackbar may
                // appear, depending on shouldShowRequestPermissionRationale.
                if (isGranted.booleanValue()) {
                    this.fragment.photoCaptureLauncher.a(u0_2.e(g.d_2.a));
                } else {
                    Activity activity = this.fragment.A0();
                    // shouldShowRequestPermissionRationale is false, among other cases, after the
                    // user chose not to be asked again; only in such cases does the snackbar on
                    // the content view appear.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        j snackbar = j.f(2131886222, activity.findViewById(android.R.id.content));
                        // The snackbar action gets a ClickDispatcher built with 4 and the
                        // activity.
                        snackbar.g(new ClickDispatcher(4, activity));
                        snackbar.h();
                    }
                }
        }
    }
}
