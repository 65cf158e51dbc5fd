/*
 * Validates share intents before letting the user pick a target chat. A SEND intent needs either
 * non-blank text or a non-empty stream URI. For SEND_MULTIPLE, blank texts and empty URIs are
 * removed from the intent's own lists, and at least one entry must remain. A valid intent is
 * passed whole to a ContactsFragment. An empty share shows a toast and yields no fragment, and any
 * other action throws.
 */
package pl.pellefen.chat.share;

import app.chat.ExceptionFactory;

import app.support.ActionNames;

import app.ui2.AdBannerFragment;
import app.ui2.BaseFragmentActivity;

import app.chatlist.ContactsFragment;

import compat.ExtrasCompat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

public final class ChatShareActivity extends BaseFragmentActivity {
  @Override
  public final void onProfileReady(final Bundle savedInstanceState) {
    super.onProfileReady(savedInstanceState);
    attachInitialFragment(savedInstanceState);
  }

  @Override
  public final AdBannerFragment createFragmentFromIntent(final Intent intent) {
    final String action = intent.getAction();
    if (Intrinsics.areEqual(action, "android.intent.action.SEND")) {
      CharSequence trim = null;
      if (intent.hasExtra("android.intent.extra.TEXT")) {
        final CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
        if (charSequenceExtra != null) {
          trim = ActionNames.trim(charSequenceExtra);
        }
      }
      final Uri uri;
      if (intent.hasExtra("android.intent.extra.STREAM")) {
        uri = (Uri) ExtrasCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
      }
      else {
        uri = null;
      }
      // For example, text consisting only of spaces with no stream fails both checks, so a toast
      // appears and null is returned.
      if ((trim == null || StringsKt.isBlank(trim)) && (uri == null || Intrinsics.areEqual(uri, Uri.EMPTY))) {
        Toast.makeText(this, 2131886294, Toast.LENGTH_SHORT).show();
        return null;
      }
    }
    else {
      if (!Intrinsics.areEqual(action, "android.intent.action.SEND_MULTIPLE")) {
        // Only the two share actions are accepted; the exception message names the action that was
        // received.
        throw new IllegalArgumentException(ExceptionFactory.concat("Unsupported intent action type: ", action));
      }
      ArrayList<CharSequence> charSequenceArrayList = null;
      if (intent.hasExtra("android.intent.extra.TEXT")) {
        charSequenceArrayList = (ArrayList<CharSequence>)intent.getCharSequenceArrayListExtra("android.intent.extra.TEXT");
        if (charSequenceArrayList == null || charSequenceArrayList.isEmpty()) {
          charSequenceArrayList = null;
        }
        else {
          // Entries are removed in place through the iterator, so ["hi", " "] becomes ["hi"].
          final ListIterator<CharSequence> listIterator = charSequenceArrayList.listIterator();
          Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
          while (listIterator.hasNext()) {
            final Object next = listIterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            if (ActionNames.trim((CharSequence)next).length() == 0) {
              listIterator.remove();
            }
          }
        }
        // The filtered list is written back into the intent so the fragment sees only real text.
        // An empty original list is stored as null.
        intent.putCharSequenceArrayListExtra("android.intent.extra.TEXT", charSequenceArrayList);
      }
      ArrayList<Uri> list;
      if (intent.hasExtra("android.intent.extra.STREAM")) {
        // From API 34 the list is read through the typed getter, and earlier releases use the
        // untyped one.
        if (Build.VERSION.SDK_INT >= 34) {
          list = intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
        }
        else {
          list = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        }
        if (list == null || list.isEmpty()) {
          list = null;
        }
        else {
          final ListIterator<Uri> listIterator2 = list.listIterator();
          Intrinsics.checkNotNullExpressionValue(listIterator2, "listIterator(...)");
          while (listIterator2.hasNext()) {
            final Uri uri = listIterator2.next();
            // Both null entries and Uri.EMPTY count as nothing to send.
            if (uri == null || Intrinsics.areEqual(uri, Uri.EMPTY)) {
              listIterator2.remove();
            }
          }
        }
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
      }
      else {
        list = null;
      }
      // The check runs after filtering, so a list that held only blanks counts as empty.
      if ((charSequenceArrayList == null || charSequenceArrayList.isEmpty()) && (list == null || list.isEmpty())) {
        Toast.makeText(this, 2131886294, Toast.LENGTH_SHORT).show();
        return null;
      }
    }
    final Bundle arguments = new Bundle();
    // The complete intent, with its filtered extras, travels to ContactsFragment under the
    // SHARE_INTENT key.
    arguments.putParcelable("SHARE_INTENT", intent);
    final ContactsFragment contactsFragment = new ContactsFragment();
    contactsFragment.setArguments(arguments);
    return contactsFragment;
  }

  @Override
  public final String getFragmentTag() {
    return "CHAT_SHARE";
  }
}
