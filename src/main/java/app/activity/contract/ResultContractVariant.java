/*
 * Bundles several activity-result contracts into one class, chosen by the kind given to the
 * constructor: picking one or many content URIs, requesting several permissions or one, passing an
 * Intent through, intent-sender requests, photo capture to a URI, and a crop screen for any other
 * kind. For each request, o builds the launch Intent from the input, A may supply a result
 * synchronously, and E turns the result code and returned Intent into the output. All three
 * methods switch on the same final kind, so one instance always pairs its input format with its
 * output parsing.
 */
package app.activity.contract;

import U7.m_2;
import U7.t_2;
import U7.y_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import f.i_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import pl.pellefen.cropper.CropImageActivity;

import wa.k_2;

public final class ResultContractVariant extends j5.a_2 {
    /**
     * Values 0 to 7 have their own cases, and every other value means the crop contract in o and
     * E. A instead hands 4, 5, 7 and those other values to the superclass.
     */
    public final int kind;

    public ResultContractVariant(int i) {
        this.kind = i;
    }

    /**
     * Returns a ready result wrapped in T1.e_2, or null when no synchronous result is available.
     * Kinds 0, 1 and 6 only check the input for null and always return null.
     */
    @Override // j5.a_2
    public T1.e_2 A(Context context, Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) obj, "input");
                return null;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "input");
                return null;
            case 2:
                String[] permissions = (String[]) obj;
                Intrinsics.checkNotNullParameter(permissions, "input");
                // An empty request is answered at once with t_2.a, and no permission is checked.
                if (permissions.length == 0) {
                    return new T1.e_2(t_2.a);
                }
                // Only a synchronous result when every permission is already granted
                for (String requested : permissions) {
                    if (ContextCompat.checkSelfPermission(context, requested) != 0) {
                        return null;
                    }
                }
                // The map capacity comes from y_2.b0 of the permission count and is raised to at
                // least 16.
                int b0 = y_2.b0(permissions.length);
                if (b0 < 16) {
                    i = 16;
                } else {
                    i = b0;
                }
                LinkedHashMap grantedMap = new LinkedHashMap(i);
                // Keys keep input order, and a permission listed twice becomes one entry: [A, B,
                // A] gives A→true, B→true.
                for (String str : permissions) {
                    grantedMap.put(str, Boolean.TRUE);
                }
                return new T1.e_2(grantedMap);
            case 3:
                String permission = (String) obj;
                Intrinsics.checkNotNullParameter(permission, "input");
                // A granted permission (0) answers true at once; otherwise null is returned, so a
                // synchronous false never occurs.
                if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                    return new T1.e_2(Boolean.TRUE);
                }
                return null;
            case 4:
            case 5:
            case 7:
            default:
                return super.A(context, obj);
            case 6:
                Intrinsics.checkNotNullParameter((Uri) obj, "input");
                return null;
        }
    }

    /**
     * A result code of -1 (RESULT_OK) is the success signal for the kinds that check it. Kinds 4,
     * 5 and 7 hand back the code and Intent unchanged in f.a_2.
     */
    @Override // j5.a_2
    public final Object E(int i, Intent intent) {
        wa.e_2 parcelableExtra;
        switch (this.kind) {
            case 0:
                // A failed or cancelled pick is treated like no reply, so no stale data is read.
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 1:
                if (i != -1) {
                    intent = null;
                }
                Object emptyList = CollectionsKt.emptyList();
                if (intent == null) {
                    return emptyList;
                }
                // The LinkedHashSet drops a URI that appears both as data and in the clip, and
                // keeps first-seen order: data u1 with clip items u1, u2 yields [u1, u2].
                AbstractCollection uris = new LinkedHashSet();
                Uri data = intent.getData();
                if (data != null) {
                    uris.add(data);
                }
                ClipData clipData = intent.getClipData();
                // With neither data nor clip there is nothing to collect, so the shared empty list
                // is returned.
                if (clipData == null && uris.isEmpty()) {
                    return emptyList;
                }
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int index = 0; index < itemCount; index++) {
                        Uri uri = clipData.getItemAt(index).getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
                return new ArrayList(uris);
            case 2:
                // This needs RESULT_OK plus both extras; any missing piece falls through to t_2.a.
                if (i == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList grantedList = new ArrayList(intArrayExtra.length);
                        for (int grantResult : intArrayExtra) {
                            grantedList.add(Boolean.valueOf(grantResult == 0));
                        }
                        ArrayList permissionList = U7.j.j0(stringArrayExtra);
                        Iterator it = permissionList.iterator();
                        Iterator it2 = grantedList.iterator();
                        ArrayList pairs = new ArrayList(Math.min(m_2.Y(permissionList, 10), m_2.Y(grantedList, 10)));
                        // Names are paired with flags by position, and pairing stops at the
                        // shorter list: permissions [A, B, C] with results [0, -1] give (A, true)
                        // and (B, false), and C is dropped. The pairs are then passed to y_2.g0.
                        while (it.hasNext() && it2.hasNext()) {
                            pairs.add(new T7.j(it.next(), it2.next()));
                        }
                        return y_2.g0(pairs);
                    }
                }
                return t_2.a;
            case 3:
                // Any non-OK code or missing Intent counts as denied.
                if (intent == null || i != -1) {
                    return Boolean.FALSE;
                }
                int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (grantResults != null) {
                    // The result is true as soon as one grant result is 0. Since o sends a single
                    // permission, this is that permission's outcome; a missing or empty array
                    // gives false.
                    for (int grantResult : grantResults) {
                        if (grantResult == 0) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 4:
                return new f.a_2(i, intent);
            case 5:
                return new f.a_2(i, intent);
            case 6:
                // The returned Intent is ignored, because the photo target was already given as
                // the output URI in o.
                return Boolean.valueOf(i == -1);
            case 7:
                return new f.a_2(i, intent);
            default:
                // Only a successful reply that has an Intent is read. When the
                // CROP_IMAGE_EXTRA_RESULT parcel has its c field set, that value is thrown as the
                // cause of an IllegalStateException instead of being returned. Any other reply
                // yields null.
                if (i == -1 && intent != null) {
                    parcelableExtra = (wa.e_2) intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                    if (parcelableExtra.c != null) {
                        throw new IllegalStateException("Error while croppping image", parcelableExtra.c);
                    }
                } else {
                    parcelableExtra = null;
                }
                return parcelableExtra;
        }
    }

    @Override // j5.a_2
    public final Intent o(Context context, Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                String mimeType = (String) obj;
                Intrinsics.checkNotNullParameter(mimeType, "input");
                return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(mimeType);
            case 1:
                String multipleMimeType = (String) obj;
                Intrinsics.checkNotNullParameter(multipleMimeType, "input");
                Intent type = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(multipleMimeType);
                // This is the same picker as kind 0 with ALLOW_MULTIPLE set, which is why E for
                // kind 1 also reads ClipData.
                Intent multipleIntent = type.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                Intrinsics.checkNotNullExpressionValue(multipleIntent, "putExtra(...)");
                return multipleIntent;
            case 2:
                String[] permissions = (String[]) obj;
                Intrinsics.checkNotNullParameter(permissions, "input");
                Intent permissionsIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                Intrinsics.checkNotNullExpressionValue(permissionsIntent, "putExtra(...)");
                return permissionsIntent;
            case 3:
                String permission = (String) obj;
                Intrinsics.checkNotNullParameter(permission, "input");
                // The single permission is wrapped in a one-element array, so it uses the same
                // action and extra as kind 2.
                Intent permissionIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{permission});
                Intrinsics.checkNotNullExpressionValue(permissionIntent, "putExtra(...)");
                return permissionIntent;
            case 4:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent, "input");
                return intent;
            case 5:
                i_2 senderRequest = (i_2) obj;
                Intrinsics.checkNotNullParameter(senderRequest, "input");
                Intent senderIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
                Intrinsics.checkNotNullExpressionValue(senderIntent, "putExtra(...)");
                return senderIntent;
            case 6:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "input");
                // The output Uri travels in the output extra, so E needs only the result code.
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
                Intrinsics.checkNotNullExpressionValue(captureIntent, "putExtra(...)");
                return captureIntent;
            case 7:
                i_2 request = (i_2) obj;
                Intent requestIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.b;
                // An activity-options bundle on the fill-in Intent is moved onto the outer Intent
                // and removed from the fill-in one, so it is carried only on the launch Intent.
                if (fillInIntent != null) {
                    String str4 = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";
                    Bundle bundleExtra = fillInIntent.getBundleExtra(str4);
                    if (bundleExtra != null) {
                        requestIntent.putExtra(str4, bundleExtra);
                        fillInIntent.removeExtra(str4);
                        // When the fragment flag is also set, the request is rebuilt from its a, c
                        // and d fields with a null fill-in Intent, which drops that Intent
                        // entirely.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.a;
                            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                            request = new i_2(intentSender, (Intent) null, request.c, request.d);
                        }
                    }
                }
                requestIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + requestIntent);
                }
                return requestIntent;
            default:
                Uri sourceUri = (Uri) obj;
                // The crop screen is configured by setting fields of wa.i_2: OVAL in a, k_2.OFF in
                // d, and fixed numbers in the rest. options.a() is then called before the options
                // are packed.
                wa.i_2 options = new wa.i_2();
                options.k = 0.0f;
                options.m = 1;
                options.n = 1;
                options.l = true;
                options.I = 4096;
                options.J = 4096;
                options.V = 3;
                options.a = wa.j.OVAL;
                options.d = k_2.OFF;
                options.a();
                Intent cropIntent = new Intent();
                cropIntent.setClass(context, CropImageActivity.class);
                // The source Uri and the options are nested in one Bundle under
                // CROP_IMAGE_EXTRA_BUNDLE, not placed directly on the Intent.
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                return cropIntent;
        }
    }
}
