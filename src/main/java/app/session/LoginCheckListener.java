/*
 * Checks one set of login credentials over a GgSession and blocks the calling thread until the
 * protocol reports an outcome. The constructor validates its input and configures the session with
 * this object as listener. performCheck connects and waits on this object's monitor, while the
 * session's callbacks onPing, onFailure, sendStatusReconnect and onConnected record the outcome
 * under the same monitor. onConnected or a nonzero onFailure ends the wait, and performCheck turns
 * what was recorded into a LoginResult. After a successful ping in sync mode, the account's
 * pending requests and unconfirmed messages are resent, and onBlockList removes each confirmed
 * message until none remain.
 */
package app.session;

import android.content.Context;
import android.provider.Settings;

import app.configurator.RemoteConfigurator;
import app.jsbridge.ServiceUuid;
import app.protocol.ProtocolEnvironment;
import app.useragent.UserAgent;
import chat2.Message2;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.commons.ggprotocol.ChunkedPayload;
import pl.pellefen.commons.ggprotocol.GgSession;
import pl.pellefen.commons.ggprotocol.ProtocolListener;
import pl.pellefen.commons.ggprotocol.UnifiedUserId;
import pl.pellefen.commons.ggprotocol.UserStatus;
import pl.pellefen.commons.ggprotocol.UinStringPair;
import pl.pellefen.commons.ggprotocol.NamedPayloadList;
import pl.pellefen.commons.ggprotocol.AccountSetting;
import pl.pellefen.commons.ggprotocol.ContactFlags;
import cursor.ByteCursor;
import reader.HeaderReader;

import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.measurement.u2;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLHandshakeException;

/**
 * Listener sprawdzajacy logowanie
 * <p>
 * Funkcja <code>performCheck()</code> wysyla login i blokuje do czasu otrzymania wyniku.
 * W trybie synchronizacji po zalogowaniu wysyla oczekujace zadania i wiadomosci danego konta,
 * a gdy wszystkie wiadomosci zostana potwierdzone, uruchamia zadanie konczace.
 * Poza trybem synchronizacji po zalogowaniu wysylany jest status poczatkowy.
 */
public final class LoginCheckListener implements ProtocolListener {
    /**
     * These result fields, together with waiting, are written by the protocol callbacks and by
     * performCheck and read by performCheck, in every case while holding this object's monitor.
     */
    public int failureReason;
    public int errorCode;
    public LoginStatus loginStatus;
    public boolean retryRequested;
    public Exception exception;
    public boolean waiting;

    /**
     * Obsluga protokolu
     */
    public final GgSession ggClient;

    /**
     * kontekst aplikacji
     */
    public final Context appContext;
    /**
     * Account whose queued work is resent in sync mode; the constructor guarantees it is non-null
     * and positive whenever isSync is true, which lets onBlockList unbox it without a null check.
     */
    public final Long userId;
    public final boolean isSync;

    /**
     * czy sprawdzanie rozpoczeto
     */
    public final AtomicBoolean checkStarted;

    /**
     * nazwa uzytkownika
     */
    public final String username;

    /**
     * token wpisany
     */
    public final byte[] tokenBytes;
    /**
     * Taken from the flags argument of onPing once the login succeeds.
     */
    public int sessionId;

    /**
     * Konstruktor
     * @param context kontekst
     * @param username nazwa
     * @param token token
     * @param isSync czy synchronizowac
     * @param accountId identyfikator konta
     */
    public LoginCheckListener(Context context, String username, String token, boolean isSync, Long accountId) {
        super();
        this.isSync = isSync;
        this.userId = accountId;
        this.appContext = context.getApplicationContext();
        this.checkStarted = new AtomicBoolean();

        // An empty username or token, or sync mode without a positive account id, fails with
        // IllegalArgumentException before any session is created.
        if (username.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (token.length() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (isSync && (accountId == null || accountId <= 0L)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        this.username = username;
        // The token is kept only as bytes, and getSessionToken derives its string from them on
        // each request; a null conversion result fails at once.
        byte[] tokenRaw = v1_2.o(token);
        Intrinsics.checkNotNull(tokenRaw);
        this.tokenBytes = tokenRaw;

        // konfiguracja GGProtocol
        this.ggClient = new GgSession(this, ((ProtocolEnvironment) ProtocolEnvironment.INSTANCE.getOrCreate(context)).protocolContext);
        String userAgent = ((UserAgent) UserAgent.CREATOR.getOrCreate(context)).userAgent;
        this.ggClient.sessionToken = ((ServiceUuid) ServiceUuid.HOLDER.getOrCreate(context)).serviceUuid;
        // The device's ANDROID_ID secure setting is used as the user-agent token, while the
        // service URL comes from the remote configuration key appmsgUrl.
        this.ggClient.userAgentToken = Settings.Secure.getString(context.getContentResolver(), "android_id");
        this.ggClient.userAgent = userAgent;
        this.ggClient.serviceUrl = ((RemoteConfigurator) RemoteConfigurator.holder.getOrCreate(context)).getString("appmsgUrl");
    }

    @Override
    public final String getSessionToken() {
        return v1_2.n(this.tokenBytes);
    }

    @Override
    public final void onPing(int flags, long timestamp) {
        // A ping marks the login as successful before anything else is sent: sync mode replays the
        // account's queued work, otherwise the initial status goes out. The waiter is not woken
        // here, so performCheck keeps blocking until onConnected or a failure arrives.
        synchronized (this) {
            this.loginStatus = LoginStatus.LOGIN_OK;
            this.sessionId = flags;
            if (this.isSync) this.resendPendingMessages();
            else this.sendInitialStatus();
        }
    }

    @Override
    public final void onConnected() {
        // Ends performCheck's wait without setting a status; if no ping, failure or reconnect
        // request was recorded before this, performCheck reports SUDDEN_DISCONNECTION.
        synchronized (this) {
            this.waiting = false;
            this.notify();
        }
    }

    @Override
    public final boolean isAuthenticated() {
        // Reports itself as authenticated unconditionally, whatever stage the check has reached.
        return true;
    }

    /**
     * Wykonanie sprawdzenia danych logowania
     */
    public final LoginResult performCheck() {
        synchronized (this) {
            // The check runs at most once per listener, and a second call throws even after the
            // first has finished, because nothing here resets checkStarted.
            if (this.checkStarted.getAndSet(true)) {
                throw new IllegalArgumentException("Check can be invoked only once");
            } else {
                // konfiguracja parametrow
                this.ggClient.authHandler = new UnifiedUserId(this.username);
                // The result fields are cleared before connecting, so the outcome reflects only
                // the callbacks from this attempt.
                this.ggClient.sequenceNumber = 0;
                this.waiting = true;
                this.loginStatus = null;
                this.errorCode = 0;
                this.exception = null;
                this.failureReason = 0;

                // The connect request is issued while the monitor is held; the callbacks that need
                // the monitor can run only once wait releases it below.
                this.ggClient.connectWithTimeout((byte) 0x24, null, true, 0L);

                // czekanie na zakonczenie
                while (this.waiting) {
                    // The loop guards against spurious wakeups, so only a cleared waiting flag
                    // ends the wait.
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // An interrupt abandons the check and returns THREAD_INTERRUPTION with all
                        // codes zero.
                        return new LoginResult(LoginStatus.THREAD_INTERRUPTION, 0, false, 0);
                    }
                }
                LoginStatus status = this.loginStatus;
                // Example: onFailure(3, e) with an SSLHandshakeException yields
                // Result(CONNECTION_ERROR, 3, true, 0), while sendStatusReconnect(5) followed by
                // onConnected yields Result(LOGIN_FAILED, 0, false, 5).
                return status == null ? (new LoginResult(LoginStatus.SUDDEN_DISCONNECTION, 0, false, 0)) : new LoginResult(status, this.errorCode, this.exception instanceof SSLHandshakeException, this.failureReason);
            }
        }
    }

    @Override
    public final void onFailure(byte type, Exception errorDetails) {
        synchronized (this) {
            // The code and the exception are recorded even for type 0, but only a nonzero type
            // sets CONNECTION_ERROR and wakes performCheck; a type-0 failure leaves the waiter
            // blocked.
            this.errorCode = type;
            this.exception = errorDetails;
            if (type != 0) {
                this.loginStatus = LoginStatus.CONNECTION_ERROR;
                this.waiting = false;
                notify();
            }
        }
    }

    public final void resendPendingMessages() {
        // Called from onPing in sync mode, under this object's monitor.
        AccountSessionManager syncService = (AccountSessionManager) AccountSessionManager.contactsReset.getOrCreate(this.appContext);

        // 1. WYSYLANIE NOTIFY
        Iterator<PendingRequest> pendingIter = syncService.drainPendingUpdates(this.userId).iterator();
        Intrinsics.checkNotNullExpressionValue(pendingIter, "iterator(...)");
        while (pendingIter.hasNext()) {
            PendingRequest notification = pendingIter.next();
            Intrinsics.checkNotNullExpressionValue(notification, "next(...)");
            // The send call is chosen by which id is set: a nonzero intId takes precedence over
            // longId, and a request with both ids zero is sent as a token request with 6 and null
            // alongside its text.
            if(notification.intId!=0) {
                this.ggClient.sendNotify(notification.intId, notification.text);
            } else if(notification.longId != 0) {
                this.ggClient.sendPingReply(notification.longId, notification.text);
            } else {
                this.ggClient.sendTokenRequest(notification.text, 6, null);
            }
        }

        // 2. SYNCHRONIZOWANIE WIADOMOSCI
        TreeMap<Integer, Message2> attributes = syncService.snapshotAttributes(this.userId);
        // With nothing to resend, a Delay3sTask for this listener is handed off at once, in the
        // same way onBlockList hands off AckCompleteTask when the last message is confirmed.
        if (attributes.isEmpty()) {
            y8.w_2.x(y8.V_2.a, null, null, new Delay3sTask(this), 3);
        } else {
            for (Map.Entry<Integer, Message2> entry : attributes.entrySet()) {
                int serverId = entry.getKey();
                Message2 outgoingMessage = entry.getValue();
                // Messages in synced chats are resent through sendContactEntry with the chat
                // serial; the others go through sendMessageText, addressed to the rank of the chat
                // owner.
                if (outgoingMessage.chat.isSynced()) {
                    this.ggClient.sendContactEntry(serverId, outgoingMessage.body, outgoingMessage.chat.getSerial(), outgoingMessage.sequence);
                } else {
                    this.ggClient.sendMessageText(outgoingMessage.chat.getOwner().getRank(), serverId, outgoingMessage.sequence, outgoingMessage.body);
                }
            }
        }
    }

    @Override
    public final void sendStatusReconnect(int reason) {
        synchronized (this) {
            // Records a rejected login and its reason without waking performCheck; the result is
            // delivered once onConnected or a failure ends the wait.
            this.loginStatus = LoginStatus.LOGIN_FAILED;
            this.failureReason = reason;
        }
    }

    public final void sendInitialStatus() {
        // Unlike the 0x24 request in performCheck, this uses code 0x01 and passes 1 as the last
        // argument only when retryRequested is set.
        this.ggClient.connectWithTimeout((byte) 0x01, null, true, this.retryRequested ? 1L : 0L);
    }

    @Override
    public final void onBlockList(int sequence, long timestamp, long count, long errorCode, ArrayList<UinStringPair> messageIds) {
        // Confirmations are handled only in sync mode; otherwise the event has no effect.
        if (this.isSync) {
            long accountId = this.userId;
            AccountSessionManager syncService = (AccountSessionManager) AccountSessionManager.contactsReset.getOrCreate(this.appContext);
            // The entry for the confirmed sequence is removed from the live session attributes, so
            // each message is updated at most once; an unknown or repeated sequence removes
            // nothing and skips the time and sync-marker updates.
            Message2 message = (Message2) ((AccountState) syncService.getSession(accountId)).attributes.remove(Integer.valueOf(sequence));
            if (message != null) {
                message.updateTimes(timestamp, count, errorCode);
                syncService.updateSyncMarker(accountId, count);
            }
            // wszystkie wiadomosci potwierdzone
            if (syncService.snapshotAttributes(accountId).isEmpty()) {
                // This emptiness check runs on every confirmation, so a confirmation that arrives
                // when the map is already empty hands off another AckCompleteTask.
                AckCompleteTask task = new AckCompleteTask(this);
                y8.w_2.x(y8.V_2.a, null, null, task, 3);
            }
        }
    }

    // pozostale zdarzenia protokolu - ignorowane
    @Override
    public final void onAck() {
    }
    @Override
    public final void onAppMessageServer(int port, String host, boolean useSsl) {
    }
    @Override
    public final void onLoggedOut() {
    }
    @Override
    public final void onStatusChanged(UserStatus change) {
    }
    @Override
    public final void onPendingList(ArrayList<UserStatus> changes) {
    }
    @Override
    public final void onTypingNotify(short length, int uin) {
    }
    @Override
    public final void onListReceived(ArrayList<?> list) {
    }
    @Override
    public final void onDisconnected(int contactListVersion) {
    }
    @Override
    public final void onConferenceClosed(long conferenceId) {
    }
    @Override
    public final void onUserListUpdated(int modifierUin, int messageIdLow, long messageIdHigh, int importantFlags, String text, ArrayList<ChunkedPayload> images, ArrayList<UinStringPair> attachments, long senderTimestamp, long serverTimestamp) {
    }
    @Override
    public final void onFriendUpdate(int modifierUin, int messageIdLow, long messageIdHigh, int importantFlags, String text, ArrayList<ChunkedPayload> images, ArrayList<UinStringPair> attachments, long senderTimestamp, long serverTimestamp) {
    }
    @Override
    public final boolean onGenericMessage(int type, String genericType, byte[] data) {
        return false;
    }
    @Override
    public final void onNotice(String accessToken) {
    }
    @Override
    public final void onMessageAck(long conferenceId, int flags, int seq, long sendTime, String text, ArrayList<UinStringPair> attachments, long messageId, long expirationTime) {
    }
    @Override
    public final void onSettings(long conferenceId, HeaderReader properties, ByteCursor participants) {
    }
    @Override
    public final void onSmsMessage(UnifiedUserId senderUin, String phoneNumber, long time, String text, long messageId, long expirationTime, ArrayList<UinStringPair> attachments) {
    }
    @Override
    public final void onSmsReceived(UnifiedUserId senderUin, String phoneNumber, long time, String text, long messageId, long expirationTime, ArrayList<UinStringPair> attachments) {
    }
    @Override
    public final void onFileOffer(UnifiedUserId userId, String fileId, String contentType) {
    }
    @Override
    public final void onFileNotice(UnifiedUserId userId, String fileId, String contentType) {
    }
    @Override
    public final void onSettingsChanged(Boolean syncPending, Boolean resetChats) {
    }
    @Override
    public final void onUserData(int flags, ArrayList<NamedPayloadList> entries) {
    }
    @Override
    public final void onConferenceCreated(int seq, long conferenceId) {
    }
    @Override
    public final void onConferenceCreateFailed(int seq) {
    }
    @Override
    public final void onRequestFailed(int failureReason, long conferenceId) {
    }
    @Override
    public final void onBinaryPacket(byte[] data) {
    }
    @Override
    public final void onImage(byte[] data) {
    }
    @Override
    public final void onConferenceMessage(long conferenceId, int senderUin, int flags, int seq, long sendTime, String text, ArrayList<UinStringPair> attachments, long messageId, long expirationTime) {
    }
    @Override
    public final void onRawData(byte[] data) {
    }
    @Override
    public final void onUnknownPacket(byte[] data) {
    }
    @Override
    public final void onNotification(n2_2 part, long time) {
    }
    @Override
    public final void onContactList(ArrayList<AccountSetting> settings) {
    }
    /**
     * No notify list is supplied, so the session receives null.
     */
    @Override
    public final List<ContactFlags> getNotifyList() {
        return null;
    }
    @Override
    public final void onDirectory(long conferenceId, int uin, int actorUin, int action, long time, long messageId) {
    }
    @Override
    public final boolean onMessageStatus(int status, int seq, ArrayList<?> list, byte[] data) {
        return false;
    }
    @Override
    public final void onException(Exception exception) {
    }
    @Override
    public final void onImageReceived(int senderUin, long messageId, ChunkedPayload image, long time) {
    }
    @Override
    public final void readChunk(int senderUin, ChunkedPayload image, long messageId) {
    }
}
