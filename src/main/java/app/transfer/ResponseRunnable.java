/*
 * Carries out work for one ThumbnailRequest in one of three modes. Mode 0 re-posts itself as mode
 * 1 on the manager's requestExecutor. Mode 1 makes a blocking call that asks the server for a
 * public link to the request's path. On success it posts the link as a text message in the
 * matching chat; otherwise it reports an error code through enqueueRequest. Any other mode
 * re-posts a refresh message to the chat fragments that belong to the request.
 */
package app.transfer;

import android.os.Handler;
import android.text.TextUtils;

import app.api.ApiCall;
import app.api.ApiResult;
import app.cache.ImageHelper;
import app.chat4.ChatFragment;
import app.network.ApiResponse;
import app.ui2.DownloadCallbacks;
import app.upload.FilePath;
import app.upload.FileUploader;
import app.upload.UploadApi;

import chat2.ChatController;
import chat2.ChatManager;
import chat2.MessageBuilder;
import chat2.MessageType;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Zadanie związane z żądaniem {@link ThumbnailRequest}: tryb 0 przekazuje pracę do
 * {@code requestExecutor}, tryb 1 pobiera z serwera zarządzany link do pliku i wysyła go
 * na czacie jako wiadomość tekstową, tryb 2 powiadamia nasłuchujące fragmenty czatu.
 */
public final class ResponseRunnable implements Runnable {
    public final int mode;
    public final ThumbnailManager service;
    public final ThumbnailRequest request;

    /**
     * status is not stored, so this constructor always builds mode 2;
     * TransferManager.dispatchEvent uses it to notify chat fragments.
     */
    public ResponseRunnable(ThumbnailManager service, ThumbnailRequest request, int status) {
        this.mode = 2;
        this.service = service;
        this.request = request;
    }

    /**
     * The byte parameter only tells this overload apart from the one above, and both switch
     * branches assign the same fields.
     */
    public ResponseRunnable(ThumbnailManager service, ThumbnailRequest request, int mode, byte unused) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.service = service;
                this.request = request;
                break;
            default:
                this.service = service;
                this.request = request;
                break;
        }
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = 0;
        ThumbnailRequest thumbnailRequest = this.request;
        ThumbnailManager thumbnailManager = this.service;
        switch (mode) {
            case 0:
                ResponseRunnable responseRunnable = new ResponseRunnable(thumbnailManager, thumbnailRequest, 1, (byte) 0);
                // The network work in mode 1 runs on requestExecutor, not on the thread that
                // handled mode 0.
                thumbnailManager.requestExecutor.execute(responseRunnable);
                return;
            case 1:
                ChatManager chatManager = thumbnailManager.settings;
                String path = thumbnailRequest.key;
                // A null or empty key ends the run silently, without reporting any result.
                if (!TextUtils.isEmpty(path)) {
                    new FileItem("", path);
                    FileUploader fileUploader = thumbnailManager.imageLoader;
                    fileUploader.getClass();
                    Object uploadApi = ((Lazy) fileUploader.apiLazy).getValue();
                    Intrinsics.checkNotNullExpressionValue(uploadApi, "getValue(...)");
                    retrofit2.Call<N8.M_2> call = ((UploadApi) uploadApi).createPublicLink(new FilePath(path));
                    Intrinsics.checkNotNull(call);
                    ImageHelper imageHelper;
                    try {
                        // execute() runs synchronously. An IOException is kept in an ImageHelper
                        // with a null payload, so the status checks below treat it as status 0.
                        ApiResult executed = new ApiResult<>(call.execute());
                        imageHelper = new ImageHelper(1, executed, null);
                    } catch (IOException e) {
                        imageHelper = new ImageHelper(1, null, e);
                    }
                    ApiResult apiResult = (ApiResult) imageHelper.payload;
                    // Only 201 and 200 count as success; the loop stops at the first code that
                    // matches the response status.
                    int[] successCodes = {201, 200};
                    while (index < 2) {
                        int expected = successCodes[index];
                        if ((apiResult != null ? apiResult.response.statusCode : 0) != expected) {
                            index++;
                            continue;
                        }
                        // The link is used only when the response carries the managed-link header.
                        // A matching status without the header breaks out of the loop to the error
                        // path.
                        if (imageHelper.resolveText("X-Gged-Publink-Managed-Link") != null) {
                            String resolveText = imageHelper.resolveText("X-Gged-Publink-Managed-Link");
                            // When fromCache is set, the chat is looked up by request.size;
                            // otherwise one is found or created for the interlocutor identified by
                            // sizeInt.
                            ChatController chat = thumbnailRequest.fromCache ? chatManager.findChatById(thumbnailRequest.size) : chatManager.getOrCreateChatFor(chatManager.requireInterlocutor(thumbnailRequest.sizeInt));
                            thumbnailManager.cancelRequest(thumbnailRequest);
                            // The request is cancelled and then reported with code 496 before the
                            // message is built.
                            thumbnailManager.enqueueRequest(thumbnailRequest, 496, 0);
                            MessageBuilder metadata = chat.getMetadata();
                            metadata.type = MessageType.TEXT;
                            metadata.setText(resolveText);
                            chat.addEvent(metadata.build());
                            return;
                        }
                        break;
                    }
                    // The error code is the response status when it matched neither success code
                    // (0 after an IOException), and -1 for a success status without the header.
                    // For example, 404 gives enqueueRequest(request, 500, 404), and 200 without
                    // the header gives enqueueRequest(request, 500, -1).
                    int[] iArr = {201, 200};
                    int index2 = 0;
                    int errorCode;
                    while (true) {
                        if (index2 >= 2) {
                            errorCode = apiResult != null ? apiResult.response.statusCode : 0;
                            break;
                        }
                        int expected = iArr[index2];
                        if ((apiResult != null ? apiResult.response.statusCode : 0) != expected) {
                            index2++;
                            continue;
                        }
                        if (imageHelper.resolveText("X-Gged-Publink-Managed-Link") != null) {
                            // A success status that carries the header has already returned from
                            // the first loop, so this throw is reached only if the two loops
                            // disagree.
                            throw new IllegalStateException("Unsupported error reason");
                        }
                        errorCode = -1;
                        break;
                    }
                    thumbnailManager.enqueueRequest(thumbnailRequest, 500, errorCode);
                    return;
                }
                return;
            default:
                // Listeners of kind 2 are chat fragments; only fragments where
                // belongsToChat(request) is true get message 9, removed first so that one copy
                // stays pending.
                for (DownloadCallbacks downloadCallbacks : (CopyOnWriteArraySet<DownloadCallbacks>) thumbnailManager.listeners) {
                    switch (downloadCallbacks.kind) {
                        case 2:

                            ChatFragment chatFragment = (ChatFragment) downloadCallbacks.owner;
                            Handler handler2 = chatFragment.getTimerHandler();
                            if (chatFragment.belongsToChat(thumbnailRequest)) {
                                handler2.removeMessages(9);
                                handler2.sendEmptyMessage(9);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }
}
