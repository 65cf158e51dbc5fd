/*
 * Runs one of four jobs on behalf of a ThumbnailManager, picked by the action code given to the
 * constructor. Action 0 starts the cache manager while holding the manager's lock, releases its
 * initLatch, and, if the manager is still alive and has listeners, queues action 2. Actions 1 and
 * 3 form a chain: TransferManager.refreshFileList(false) posts action 1, whose call to
 * refreshFileList(true) rescans the cache directory and posts action 3. Action 3 then recomputes
 * download progress for every chat bubble.
 */
package app.transfer;

import android.os.Handler;

import app.chatlist.ContactsFragment;
import db.Attachment;
import app.samples.compose.FileTransferProgress;
import app.ui2.DownloadCallbacks;

import bubble.BubbleMessage;

import java.util.concurrent.CopyOnWriteArraySet;

import pl.pellefen.chat.message.BubbleView;

/**
 * Zadania ThumbnailManager wykonywane przez {@code callbackExecutor}.
 *
 * <ul>
 *   <li>{@link #ACTION_DISCOVER_FOLDERS} (0) — uruchomienie TransferManager (czyszczenie
 *       katalogu tymczasowego, ustalenie limitu cache), zwolnienie {@code discoveryReady}
 *       i zlecenie akcji 2.
 *   <li>{@link #ACTION_REFRESH_ALL} (1) — ponowne odczytanie listy pobranych plików.
 *   <li>{@link #ACTION_NOTIFY_CHATLIST_CONTACTS} (2) — odświeżenie listy kontaktów.
 *   <li>{@link #ACTION_NOTIFY_CHAT_PROGRESS} (3) — aktualizacja postępu pobierania w dymkach czatu.
 * </ul>
 */
public final class ActionRunnable implements Runnable {
    static final int ACTION_DISCOVER_FOLDERS = 0;
    static final int ACTION_REFRESH_ALL = 1;
    static final int ACTION_NOTIFY_CHATLIST_CONTACTS = 2;
    static final int ACTION_NOTIFY_CHAT_PROGRESS = 3;

    public final int actionType;
    public final ThumbnailManager service;

    /**
     * actionType is not validated, so any unrecognised code runs the default progress branch.
     */
    public ActionRunnable(ThumbnailManager service, int actionType) {
        this.actionType = actionType;
        this.service = service;
    }

    @Override
    public final void run() {
        ThumbnailManager thumbnailManager;
        switch (actionType) {
            case ACTION_DISCOVER_FOLDERS -> {
                // Starting the cache manager and releasing the latch happen under the service
                // lock, so other code that locks the same manager never sees one without the
                // other.
                synchronized (thumbnailManager = this.service) {
                    thumbnailManager.cacheManager.start();
                    // The latch is released only after start(), so any thread waiting on
                    // initLatch, such as the progress branch below, sees a started cache manager.
                    thumbnailManager.initLatch.countDown();
                    if (!thumbnailManager.destroyed){
                    if (!thumbnailManager.listeners.isEmpty()) {
                        thumbnailManager.callbackExecutor.execute(new ActionRunnable(thumbnailManager, ACTION_NOTIFY_CHATLIST_CONTACTS));
                        return;
                    } return;}
                }
            }
            // Listing the directory here keeps that work on the executor that runs this action
            // rather than on the caller of refreshFileList(false).
            case ACTION_REFRESH_ALL ->
                this.service.cacheManager.refreshFileList(true);
            case ACTION_NOTIFY_CHATLIST_CONTACTS -> {
                // Iteration over a CopyOnWriteArraySet runs on a snapshot, so listeners added or
                // removed meanwhile do not disturb the loop.
                for (DownloadCallbacks listener : (CopyOnWriteArraySet<DownloadCallbacks>) this.service.listeners) {
                    switch (listener.kind) {
                        case 1:
                            ContactsFragment fragment = (ContactsFragment) listener.owner;
                            Handler handler = fragment.handler;
                            // Removing pending message 1 before sending it collapses repeated
                            // refreshes into a single queued message.
                            handler.removeMessages(1);
                            handler.sendEmptyMessage(1);
                            break;
                        default:
                            break;
                    }
                }
            }
            default -> {
                for (DownloadCallbacks listener : (CopyOnWriteArraySet<DownloadCallbacks>) this.service.listeners) {
                    switch (listener.kind) {
                        case 3:
                            BubbleView bubbleView = (BubbleView) listener.owner;
                            BubbleMessage value = (BubbleMessage) bubbleView.getBoundStateReader().getValue();
                            // Bubbles with no bound message are skipped.
                            if (value == null) {
                                break;
                            }
                            Attachment attachment = value.peek;
                            if (attachment != null) {
                                ThumbnailManager manager = BubbleView.ediscManagerOf(bubbleView);
                                String attachmentId = String.valueOf(attachment.id);
                                String attachmentName = attachment.fileName;
                                manager.getClass();
                                FileItem fileItem = ThumbnailManager.createFileItem(attachmentId, attachmentName);
                                ThumbnailManager manager2 = BubbleView.ediscManagerOf(bubbleView);
                                manager2.getClass();
                                try {
                                    // This blocks the callback thread until action 0 has run; if
                                    // the wait is interrupted, the lookup still goes ahead.
                                    manager2.initLatch.await();
                                } catch (InterruptedException unused) {
                                }
                                // The value is -1 when no active download matches the item.
                                int taskProgress = manager2.cacheManager.getTaskProgress(fileItem);
                                kotlinx.coroutines.flow.MutableStateFlow boundState = bubbleView.getBoundState();
                                // For example, a progress of 42 becomes FileTransferProgress(42,
                                // "", ""), while -1 gives null, which removes the progress from
                                // the bubble.
                                BubbleMessage withProgress = BubbleMessage.withProgress(value, taskProgress >= 0 ? new FileTransferProgress(taskProgress, "", "") : null);
                                boundState.getClass();
                                boundState.setValue(withProgress);
                                break;
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        }
    }
}
