/*
 * Long-press handler shared by two screens, chosen by type. For a chat list entry it opens
 * ItemDialogFragment in its Integer.MAX_VALUE mode, with the chat id in hex and the display name.
 * For a BraledexSearchFragment result it builds an abuse report dialog for the contact and sends
 * the report at once with fixed arguments. The return value tells AdapterView whether the press
 * was consumed.
 */
package app.contacts;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.contacts4.AbuseReportDialog;
import app.contacts4.ContactSections;
import app.braledex.ui.BraledexResultItem;
import app.braledex.ui.BraledexSearchFragment;
import app.ui2.AdBannerFragment;

import chat.ContactChat;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.braledex.BraledexItemView;
import pl.pellefen.braledex.client.BraledexContact;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final AdBannerFragment fragment;
    public final int type;

    public ItemLongClickListener(AdBannerFragment adBannerFragment, int type) {
        this.type = type;
        this.fragment = adBannerFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        boolean handled;
        // Type 0 requires the fragment to be AolConversationsFragment; other types require
        // BraledexSearchFragment. A mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                final ArrayAdapter chatAdapter = ((AolConversationsFragment) this.fragment).chatListAdapter;
                if (chatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatListAdapter");
                    throw null;
                }

                final ContactChat item = (ContactChat) chatAdapter.getItem(i);
                // A null item returns false, so the press is reported as not consumed.
                if (item != null) {
                    AolConversationsFragment searchFragment = (AolConversationsFragment) this.fragment;
                    final i.j activity = searchFragment.A0();
                    String resolveDisplayName = item.resolveDisplayName(activity);

                    ItemDialogFragment alertFragment = new ItemDialogFragment();
                    Bundle args = new Bundle();

                    // The id is sent as hex text; for example, id 255 becomes "ff".
                    args.putString("KeyItemId", Long.toHexString(item.id));
                    args.putInt("KeyItemType", Integer.MAX_VALUE);
                    args.putString("KeyItemLabel", resolveDisplayName);
                    args.putInt("KeyCallbackFragmentId", searchFragment.getId());
                    args.putInt("KeyLoaderId", -1);
                    args.putBoolean("KeyPopFragment", false);

                    alertFragment.setArguments(args);
                    alertFragment.show(activity.getSupportFragmentManager(), alertFragment.tag);
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            default:
                BraledexSearchFragment searchFragment2 = (BraledexSearchFragment) this.fragment;

                // A press on any other view does nothing but still returns true, so it counts as
                // consumed.
                if (view instanceof BraledexItemView) {
                    BraledexResultItem resultItem = (BraledexResultItem) ((BraledexItemView) view).getBoundObject();
                    Intrinsics.checkNotNull(resultItem);

                    final BraledexContact braledexItem = resultItem.braledexItem;
                    AbuseReportDialog dialog = ContactSections.newInstance(braledexItem.uin, braledexItem.displayName);

                    // sendReport is called right after the dialog is made, with no show call,
                    // using all-false flags and an empty text.
                    dialog.e0(searchFragment2.requireContext());
                    dialog.sendReport(searchFragment2.A0(), braledexItem.uin, braledexItem.displayName, false, false, false, false, "", false);
                }

                return true;
        }
    }
}
