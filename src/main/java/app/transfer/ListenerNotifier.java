/*
 * Delivers one transfer event to every registered DownloadCallbacks of a ThumbnailManager, and
 * kind picks the event: kind 0 pushes progress, and any other kind ends the progress and reports a
 * status. Listeners are told apart by their own kind field. Kind 3 owners are bubble views whose
 * bound message is matched to the item by path, and kind 0 owners are a FileDownloadActivity that
 * gets a handler message or a status text. The index field carries the progress value for kind 0
 * and the event code otherwise, and listener kinds other than 0 and 3 are skipped.
 */
package app.transfer;

import app.samples.compose.FileTransferProgress;

import app.ui2.DownloadCallbacks;
import app.ui2.FileDownloadActivity;

import android.os.Message;

import bubble.BubbleMessage;

import com.google.android.gms.internal.ads.qt;

import db.Attachment;

import pl.pellefen.chat.message.BubbleView;

import kotlin.text.StringsKt;

import units.StateFactory;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerNotifier implements Runnable {
    /**
     * 0 selects the progress branch of run; every other value selects the completion branch.
     */
    public final int kind;
    /**
     * In the kind-0 branch this is the progress value, and a negative value clears the bubble's
     * progress; otherwise it is the event code (494, 496, 497, 499, 500 or other).
     */
    public final int index;
    public final ThumbnailManager manager;
    public final FileItem fileItem;
    /**
     * Read only for code 496, where its ordinal picks the handler message.
     */
    public final ActionSource status;

    public ListenerNotifier(ThumbnailManager thumbnailManager, FileItem fileItem, int i, ActionSource actionSource, int kind) {
        this.kind = kind;
        this.manager = thumbnailManager;
        this.fileItem = fileItem;
        this.index = i;
        this.status = actionSource;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // while this runs neither break the loop nor join it.
                for (DownloadCallbacks downloadCallbacks : (CopyOnWriteArraySet<DownloadCallbacks>) this.manager.listeners) {
                    switch (downloadCallbacks.kind) {
                        case 3:
                            FileItem fileItem = this.fileItem;
                            Intrinsics.checkNotNullParameter(fileItem, "fileItem");
                            final BubbleView bubbleView = (BubbleView) downloadCallbacks.owner;
                            final BubbleMessage bubbleMessage = (BubbleMessage) bubbleView.getBoundStateReader().getValue();
                            // A bubble is passed over when it has no bound message or no
                            // attachment, or when the attachment's id or name is empty, because
                            // createFileItem then returns null.
                            if (bubbleMessage == null) continue;
                            final Attachment attachment = bubbleMessage.peek;
                            if (attachment == null) continue;
                            final FileItem fileItem2 = BubbleView.ediscManagerOf(bubbleView).createFileItem(String.valueOf(attachment.id), attachment.fileName);
                            if (fileItem2 == null) continue;
                            // The attachment id serves as the path, so only the bubble that shows
                            // this item's file reacts.
                            if (!Intrinsics.areEqual(fileItem2.path, fileItem.path)) continue;
                            final long avgValue = BubbleView.ediscManagerOf(bubbleView).getAverageValue(fileItem);
                            final int current = this.index;
                            FileTransferProgress fileTransferProgress = null;
                            // A negative index means there is no progress to show:
                            // fileTransferProgress stays null and the bubble's progress is
                            // cleared.
                            if (current >= 0) {
                                final ThumbnailManager ediscManager = BubbleView.ediscManagerOf(bubbleView);
                                // Throws IllegalStateException while the manager's init latch has
                                // not reached zero, which aborts the rest of this run.
                                ediscManager.checkInitialized();
                                final TransferManager cacheManager = ediscManager.cacheManager;
                                final qt task = cacheManager.findTask(fileItem);
                                // The transferred amount comes from the task's a field, or -1 when
                                // no task is found. The speed is the byte-formatted average with
                                // every "B" turned into "b/s", so a value ending in KB would read
                                // Kb/s.
                                fileTransferProgress = new FileTransferProgress(current, StateFactory.formatBytes(task != null ? task.a : -1L), StringsKt.replace(StateFactory.formatBytes(avgValue), "B", "b/s", false));
                            }
                            bubbleView.getBoundState().setValue(BubbleMessage.withProgress(bubbleMessage, fileTransferProgress));
                            continue;
                        case 0:
                            // Kind 0 listeners do nothing on progress beyond the null check.
                            Intrinsics.checkNotNullParameter(this.fileItem, "fileItem");
                            continue;
                    }
                }
                break;
            }
            default: {
                for (DownloadCallbacks downloadCallbacks : (CopyOnWriteArraySet<DownloadCallbacks>) this.manager.listeners) {
                    switch (downloadCallbacks.kind) {
                        case 3:
                            FileItem fileItem = this.fileItem;
                            Intrinsics.checkNotNullParameter(fileItem, "fileItem");
                            final BubbleView bubbleView2 = (BubbleView) downloadCallbacks.owner;
                            final BubbleMessage bubbleMessage2 = (BubbleMessage) bubbleView2.getBoundStateReader().getValue();
                            if (bubbleMessage2 == null) continue;
                            final Attachment attachment3 = bubbleMessage2.peek;
                            if (attachment3 == null) continue;
                            final FileItem fileItem3 = BubbleView.ediscManagerOf(bubbleView2).createFileItem(String.valueOf(attachment3.id), attachment3.fileName);
                            if (fileItem3 == null) continue;
                            if (!Intrinsics.areEqual(fileItem3.path, fileItem.path)) continue;
                            // Matching works as in the progress branch, but on completion the
                            // bubble's progress is set to null.
                            bubbleView2.getBoundState().setValue(BubbleMessage.withProgress(bubbleMessage2, null));
                            continue;
                        case 0:
                            final FileDownloadActivity fileDownloadActivity = (FileDownloadActivity) downloadCallbacks.owner;
                            final FileItem fileItem4 = this.fileItem;
                            Intrinsics.checkNotNullParameter(fileItem4, "fileItem");
                            final String fileName = fileItem4.fileName;
                            switch (this.index) {
                                case 494: {
                                    // 494 is the code cancelRequest passes on cancellation, and no
                                    // message is shown for it.
                                    continue;
                                }
                                case 496: {
                                    final int ordinal = this.status.ordinal();
                                    // Ordinal 0 gives 303, 2 gives 305 and 3 gives 306, while 1 or
                                    // any ordinal above 3 gives 304. The item travels as the
                                    // message's obj and is delivered on the handler's looper.
                                    Message.obtain(fileDownloadActivity.handler, (ordinal != 0) ? ((ordinal != 2) ? ((ordinal != 3) ? 304 : 306) : 305) : 303, fileItem4).sendToTarget();
                                    continue;
                                }
                                case 497: {
                                    // Each status text here is a format string resource that takes
                                    // the file name as its one argument.
                                    final String string2 = fileDownloadActivity.getString(2131886416);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    fileDownloadActivity.sendStatusMessage(String.format(string2, Arrays.copyOf(new Object[]{fileName}, 1)));
                                    continue;
                                }
                                case 499: {
                                    final String string3 = fileDownloadActivity.getString(2131886415);
                                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                    fileDownloadActivity.sendStatusMessage(String.format(string3, Arrays.copyOf(new Object[]{fileName}, 1)));
                                    continue;
                                }
                                case 500: {
                                    String s4;
                                    final int errorCode = fileItem4.errorCode;
                                    // 401, 403 and 404 map to fixed texts; any other code, for
                                    // example 500, is put into a format string as a number.
                                    switch (errorCode) {
                                        case 401: {
                                            s4 = fileDownloadActivity.getString(2131886410);
                                            Intrinsics.checkNotNullExpressionValue(s4, "getString(...)");
                                            break;
                                        }
                                        case 403: {
                                            s4 = fileDownloadActivity.getString(2131886411);
                                            Intrinsics.checkNotNullExpressionValue(s4, "getString(...)");
                                            break;
                                        }
                                        case 404: {
                                            s4 = fileDownloadActivity.getString(2131886412);
                                            Intrinsics.checkNotNullExpressionValue(s4, "getString(...)");
                                            break;
                                        }
                                        default: {
                                            final String s = fileDownloadActivity.getString(2131886413);
                                            Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                                            s4 = String.format(s, Arrays.copyOf(new Object[]{Integer.valueOf(errorCode)}, 1));
                                            break;
                                        }
                                    }
                                    fileDownloadActivity.sendStatusMessage(s4);
                                    continue;
                                }
                                default: {
                                    // Any code not matched above gets the file name in a generic
                                    // text.
                                    final String string4 = fileDownloadActivity.getString(2131886414);
                                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                    fileDownloadActivity.sendStatusMessage(String.format(string4, Arrays.copyOf(new Object[]{fileName}, 1)));
                                    continue;
                                }
                            }
                    }
                }
                break;
            }
        }
    }
}
