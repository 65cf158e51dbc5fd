/*
 * Validates and cleans an incoming share intent, then wraps it in a ShareFragment. SEND is checked
 * for non-blank text or a non-empty stream URI. SEND_MULTIPLE has its text and stream lists
 * filtered in place and written back into the intent. When nothing usable remains, a toast is
 * shown and no fragment is returned. Any other action throws IllegalArgumentException.
 */
package pl.pellefen.chats.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.ListIterator;

import pl.pellefen.R;

import base.Fragment;
import base.FragmentHostActivity;

import sharing.ShareFragment;

import kotlin.text.StringsKt;

import util.Helpers;

public final class ChatShareActivity extends FragmentHostActivity {
    @Override
    public final void onCreateActivity(Bundle bundle) {
        super.onCreateActivity(bundle);
        attachFragment(bundle);
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        String action = intent.getAction();
        if (Helpers.areEqual(action, "android.intent.action.SEND")) {
            Uri uri = null;
            CharSequence extraText = intent.hasExtra("android.intent.extra.TEXT") ? intent.getCharSequenceExtra("android.intent.extra.TEXT") : null;
            // The trimmed text is used only for the emptiness check; the intent keeps its original
            // TEXT extra.
            CharSequence text = extraText != null ? Helpers.trim(extraText) : null;
            if (intent.hasExtra("android.intent.extra.STREAM")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // A stream that is not a Uri reads as null.
                    uri = intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
                } else {
                    uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                }
            }
            // For example, text "  " with no stream trims to blank and uri is null, so the toast
            // is shown and null is returned.
            if ((text == null || StringsKt.isBlank(text)) && (uri == null || Helpers.areEqual(uri, Uri.EMPTY))) {
                Toast.makeText(this, R.string.chat_share_empty_data, Toast.LENGTH_SHORT).show();
                return null;
            }
        } else if (Helpers.areEqual(action, "android.intent.action.SEND_MULTIPLE")) {
            ArrayList arrayList = null;
            if (intent.hasExtra("android.intent.extra.TEXT")) {
                arrayList = intent.getCharSequenceArrayListExtra("android.intent.extra.TEXT");
                if (arrayList != null && !arrayList.isEmpty()) {
                    ListIterator listIterator = arrayList.listIterator();
                    // Drop blank text entries.
                    while (listIterator.hasNext()) {
                        Object next = listIterator.next();
                        if (Helpers.trim((CharSequence) next).length() == 0) {
                            listIterator.remove();
                        }
                    }
                } else {
                    // An empty or missing list is stored back as null rather than as an empty
                    // list.
                    arrayList = null;
                }
                // Writing the filtered list back makes ShareFragment see it. For example, ["hi", "
                // "] becomes ["hi"], while a list whose entries are all blank is stored as an
                // empty list.
                intent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", arrayList);
            }
            ArrayList arrayList2 = null;
            if (intent.hasExtra("android.intent.extra.STREAM")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayList2 = intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
                } else {
                    arrayList2 = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                }
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    ListIterator listIterator2 = arrayList2.listIterator();
                    // Drop missing or empty stream URIs.
                    while (listIterator2.hasNext()) {
                        Uri uri2 = (Uri) listIterator2.next();
                        if (uri2 == null || Helpers.areEqual(uri2, Uri.EMPTY)) {
                            listIterator2.remove();
                        }
                    }
                } else {
                    arrayList2 = null;
                }
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
            }
            // The share is rejected only if both lists are missing or empty after filtering.
            if ((arrayList == null || arrayList.isEmpty()) && (arrayList2 == null || arrayList2.isEmpty())) {
                Toast.makeText(this, R.string.chat_share_empty_data, Toast.LENGTH_SHORT).show();
                return null;
            }
        } else {
            throw new IllegalArgumentException(a_2.A("Unsupported intent action type: ", action));
        }
        int flags = ShareFragment.DEFAULT_FLAGS;
        Bundle bundle = new Bundle();
        // The whole intent, with its cleaned extras, is handed to the fragment under
        // "SHARE_INTENT".
        bundle.putParcelable("SHARE_INTENT", intent);
        ShareFragment shareFragment = new ShareFragment();
        shareFragment.T0(bundle);
        return shareFragment;
    }

    @Override
    public final String getTag() {
        return "CHAT_SHARE";
    }
}
