/*
 * Handles both buttons of the share confirmation dialog. Mode 0 only calls the fragment's L0 with
 * both flags false. Any other mode reads the shared Intent from the fragment's arguments and
 * collects its text and stream extras. It then finds or creates the target chat, queues a
 * thumbnail for each attachment, and starts ChatActivity with the joined text and the attachment
 * URIs. After a send attempt the hosting activity is finished, whether or not a chat was found.
 */
package app.chatlist;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import java.util.List;

import chat2.ChatController;
import chat2.ChatManager;

import collections.CollectionUtils;
import collections.EmptyLists;

import navigation.ActivityTransitionHelper;

import pl.pellefen.R;
import pl.pellefen.chat.app.ChatActivity;

import profile.ProfileContext;

import kotlin.jvm.internal.Intrinsics;

import app.transfer.ThumbnailManager;

import app.util.AppUtils;

public final class ShareClickListener implements DialogInterface.OnClickListener {

    /**
     * ShareDialogFragment passes 0 for the negative button and 1 for the positive one; every
     * nonzero value sends.
     */
    public final int mode;
    public final ShareDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final ShareDialogFragment fragment = this.fragment;

        switch (this.mode) {
            case 0: {
                fragment.L0(false, false);
                break;
            }
            default: {

                // requireActivity and requireArguments throw IllegalStateException if the fragment
                // is detached or has no arguments.
                final Activity activity = fragment.requireActivity();

                final Bundle args = fragment.requireArguments();
                // Missing number keys read as 0. A missing SHARE_INTENT reads as null and makes
                // the getAction call below throw NullPointerException.
                final long chatId = args.getLong("CONFERENCE_ID");
                final int ggNumber = args.getInt("GG_NUMBER");
                final Parcelable rawShareIntent = args.getParcelable("SHARE_INTENT");
                final Intent shareIntent = (Intent)rawShareIntent;
                @SuppressWarnings("ConstantConditions")
                final String action = shareIntent.getAction();
                // Both lists start empty, so a share with no text or no stream still passes on
                // empty lists; each list is replaced only by a non-null extra.
                List<CharSequence> bodies = EmptyLists.EMPTY;
                List<Uri> attachments = EmptyLists.EMPTY;

                // ACTION_SEND carries at most one text and one stream, each wrapped as a
                // one-element list. ACTION_SEND_MULTIPLE carries array lists that are used as they
                // are. Any other action throws.
                if (Intent.ACTION_SEND.equals(action)) {
                    if (shareIntent.hasExtra(Intent.EXTRA_TEXT)) {
                        final CharSequence body = shareIntent.getCharSequenceExtra(Intent.EXTRA_TEXT);
                        if (body != null) {
                            bodies = AppUtils.singletonListOf(body);
                        }
                    }
                    if (shareIntent.hasExtra(Intent.EXTRA_STREAM)) {
                        final Uri attachment = shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                        if (attachment != null) {
                            attachments = AppUtils.singletonListOf(attachment);
                        }
                    }
                } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                    if (shareIntent.hasExtra(Intent.EXTRA_TEXT)) {
                        final List<CharSequence> rawBodies = shareIntent.getCharSequenceArrayListExtra(Intent.EXTRA_TEXT);
                        if (rawBodies != null) {
                            bodies = rawBodies;
                        }
                    }
                    if (shareIntent.hasExtra(Intent.EXTRA_STREAM)) {
                        final List<Uri> rawAttachments = shareIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                        if (rawAttachments != null) {
                            attachments = rawAttachments;
                        }
                    }
                } else {
                    throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported intent action type: ", shareIntent.getAction()));
                }

                final ProfileContext profile = fragment.profileCallbacks;
                // Without profile callbacks nothing is sent, but the activity is still finished
                // below.
                if (profile != null) {

                    final ChatManager store = profile.getStorage();
                    final ThumbnailManager thumbnailGenerator = profile.getNotifier();

                    ChatController chat;
                    // A positive GG number takes priority over the chat id and may create a chat;
                    // otherwise a positive id only looks up an existing chat. For example, number
                    // 0 with id 42 finds chat 42 or, if it does not exist, shows the error toast.
                    if (ggNumber > 0) {
                        chat = store.getOrCreateChatByNumber(ggNumber);
                    } else if (chatId > 0) {
                        chat = store.findChatById(chatId);
                    } else {
                        chat = null;
                    }
                    if (chat == null) {
                        Toast.makeText(activity, R.string.fileSendError, Toast.LENGTH_SHORT).show();
                    } else {
                        // A thumbnail is queued for each attachment against the chosen chat before
                        // the chat screen opens.
                        for (Uri attachment: attachments) {
                            thumbnailGenerator.queueThumbnail(attachment, chat);
                        }
                        // Text parts are joined one per line; an empty result adds no
                        // initial-message extra.
                        final String initialMessage = CollectionUtils.joinToString((Iterable) bodies, "\n", null, null, null, 62);
                        final long openedChatId = chat.chatId;
                        // Open the chat window for the selected chat with the shared content
                        final Intent chatIntent = new Intent(activity, ChatActivity.class);
                        chatIntent.addCategory("android.intent.category.DEFAULT");
                        chatIntent.setAction("pl.pellefen.intent.action.START_CHAT");
                        chatIntent.putExtra("pl.pellefen.intent.action.CHAT_ID", openedChatId);
                        if (initialMessage != null && initialMessage.length() != 0) {
                            chatIntent.putExtra("pl.pellefen.intent.action.CHAT_INITIAL_MESSAGE", initialMessage);
                        }
                        chatIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Attachments travel as ClipData together with
                        // FLAG_GRANT_READ_URI_PERMISSION, which lets ChatActivity read the shared
                        // URIs. The clip starts with one empty-URI item, and the attachments
                        // follow it.
                        if (!attachments.isEmpty()) {
                            final ClipData clipData = ClipData.newRawUri(null, Uri.EMPTY);
                            for (Uri attachment: attachments) {
                                clipData.addItem(new ClipData.Item(attachment));
                            }
                            chatIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            chatIntent.setClipData(clipData);
                        }
                        final ActivityTransitionHelper transitionHelper = new ActivityTransitionHelper(activity);
                        transitionHelper.addIntent(chatIntent);
                        transitionHelper.start();
                    }
                }

                // Close the hosting activity
                fragment.requireActivity().finish();
            }
        }
    }

    public ShareClickListener(ShareDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
