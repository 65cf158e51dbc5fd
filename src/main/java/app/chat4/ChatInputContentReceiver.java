/*
 * Accepts content inserted into the chat input and splits it into items that carry a URI and items
 * that do not. Each URI is queued as a thumbnail upload for the current conversation through the
 * listener's fragment. Only the part without URIs is returned for further handling. The split
 * rebuilds the payload with a platform builder on API 31 and above, and with a field-by-field copy
 * on older releases.
 */
package app.chat4;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import T1.c_2;
import T1.d_2;
import T1.f_2;
import T1.g_2;
import T1.r_2;
import conversation.ChatInputListener;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.chat.ui.ChatInputAreaView;

public final class ChatInputContentReceiver implements r_2 {
    public final ChatInputAreaView inputArea;

    public ChatInputContentReceiver(ChatInputAreaView inputAreaView) {
        this.inputArea = inputAreaView;
    }

    @Override
    public final g_2 a(View view, g_2 payload) {
        int i3 = ChatInputAreaView.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Pair istatus;
        // `contentInfoSource` is read again below when older releases rebuild the payload, so both
        // halves keep its flags, source, link URI and extras.
        f_2 contentInfoSource = payload.a;
        ClipData clip = contentInfoSource.c();
        boolean hasUri = false;
        // A single item is never rebuilt; the whole payload goes to one side. One image URI gives
        // (payload, null), and one text item gives (null, payload).
        if (clip.getItemCount() == 1) {
            ClipData.Item itemAt = clip.getItemAt(0);
            if (itemAt.getUri() != null) {
                hasUri = true;
            }
            istatus = Pair.create(hasUri ? payload : null, hasUri ? null : payload);
        } else {
            // The lists are created only when an item of their kind appears. A null list therefore
            // means "no items of this kind", which the checks below rely on.
            ArrayList arrayList = null;
            ArrayList arrayList2 = null;
            int i2 = 0;
            while (i2 < clip.getItemCount()) {
                ClipData.Item itemAt2 = clip.getItemAt(i2);
                if (itemAt2.getUri() != null) {
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(itemAt2);
                } else {
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList();
                    }
                    arrayList2.add(itemAt2);
                }
                i2++;
            }
            Pair create;
            // No URI items means the original clip is the remainder, and no plain items means the
            // original clip is all URIs. Only a mixed clip is split into two new clips that share
            // the original description.
            if (arrayList == null) {
                create = Pair.create(null, clip);
            } else if (arrayList2 == null) {
                create = Pair.create(clip, null);
            } else {
                create = Pair.create(g_2.a(clip.getDescription(), arrayList), g_2.a(clip.getDescription(), arrayList2));
            }
            // The ClipData split is turned back into payloads. A one-sided split reuses the
            // incoming payload, so new payloads are built only for mixed clips.
            if (create.first == null) {
                istatus = Pair.create(null, payload);
            } else if (create.second == null) {
                istatus = Pair.create(payload, null);
            } else {
                c_2 uriBuilder;
                // On API 31 and above `O7.u_2` is seeded from the payload. Below that, `d_2` is
                // filled by hand with the clip and the other four fields of the source.
                if (Build.VERSION.SDK_INT >= 31) {
                    uriBuilder = new O7.u_2(payload);
                } else {
                    d_2 compatBuilder = new d_2();
                    uriBuilder = compatBuilder;
                    compatBuilder.b = contentInfoSource.c();
                    compatBuilder.c = contentInfoSource.t();
                    compatBuilder.d = contentInfoSource.o();
                    compatBuilder.e = contentInfoSource.e();
                    compatBuilder.f = contentInfoSource.getExtras();
                }
                // Replaces the clip in the copied payload with the URI items, so `withUris`
                // carries the original metadata and only those items.
                uriBuilder.n((ClipData) create.first);
                g_2 withUris = uriBuilder.build();
                c_2 remainingBuilder;
                if (Build.VERSION.SDK_INT >= 31) {
                    remainingBuilder = new O7.u_2(payload);
                } else {
                    d_2 compatBuilder = new d_2();
                    compatBuilder.b = contentInfoSource.c();
                    compatBuilder.c = contentInfoSource.t();
                    compatBuilder.d = contentInfoSource.o();
                    compatBuilder.e = contentInfoSource.e();
                    compatBuilder.f = contentInfoSource.getExtras();
                    remainingBuilder = compatBuilder;
                }
                // A second builder is needed because the first has already been built into
                // `withUris`. This one receives the items without URIs.
                remainingBuilder.n((ClipData) create.second);
                istatus = Pair.create(withUris, remainingBuilder.build());
            }
        }
        Intrinsics.checkNotNullExpressionValue(istatus, "partition(...)");
        g_2 payload2 = (g_2) istatus.first;
        g_2 payload3 = (g_2) istatus.second;
        // Example: a clip with two image URIs and one text item queues two thumbnails. The
        // returned payload holds only the text item.
        if (payload2 != null) {
            ClipData uriClip = payload2.a.c();
            Intrinsics.checkNotNullExpressionValue(uriClip, "getClip(...)");
            // Assumes every item in the URI clip has a non-null URI, which the partition above
            // guarantees. The null check would throw otherwise.
            ArrayList uris = new ArrayList(uriClip.getItemCount());
            for (int i4 = 0; i4 < uriClip.getItemCount(); i4++) {
                Uri uri = uriClip.getItemAt(i4).getUri();
                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                uris.add(uri);
            }
            ChatInputListener listener = inputArea.getListener();
            // With no listener the URIs are neither queued nor returned, so that content is
            // dropped.
            if (listener != null) {
                // This cast requires the listener to be an InputAreaListener; any other type throws
                // ClassCastException.
                ChatFragment chatFragment = ((InputAreaListener) listener).fragment;
                Iterator it2 = uris.iterator();
                while (it2.hasNext()) {
                    Uri uri2 = (Uri) it2.next();
                    chatFragment.getFileUploadManager().queueThumbnail(uri2, chatFragment.getViewModel().conversation);
                }
            }
        }
        // Null when every item had a URI. Otherwise this is the original payload or the rebuilt
        // remainder.
        return payload3;
    }
}
