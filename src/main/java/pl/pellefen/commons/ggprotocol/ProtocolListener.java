/*
 * Declares the callbacks through which the protocol session reports connection results, status
 * changes, messages, conferences, files, lists and raw packets to its owner. It also declares the
 * few queries the session asks back: the notify list, the session token and whether the user is
 * authenticated.
 */
package pl.pellefen.commons.ggprotocol;

import com.google.android.gms.internal.ads.n2_2;

import cursor.ByteCursor;
import reader.HeaderReader;

import java.util.ArrayList;
import java.util.List;

public interface ProtocolListener {
    void onAck();

    void onAppMessageServer(int port, String host, boolean useSsl);

    /**
     * TcpClient calls this with result 0 and a null exception once the socket is open. When
     * connecting fails, it calls it with result 3 and the IOException.
     */
    void onFailure(byte result, Exception exception);

    void onConnected();

    void onLoggedOut();

    void sendStatusReconnect(int statusCode);

    void onPing(int uin, long serverTime);

    /**
     * onStatusChanged receives one decoded UserStatus, while onPendingList receives a batch of
     * them.
     */
    void onStatusChanged(UserStatus change);

    void onPendingList(ArrayList<UserStatus> changes);

    void onTypingNotify(short length, int uin);

    void onListReceived(ArrayList<?> list);

    void onDisconnected(int contactListVersion);

    void onConferenceClosed(long conferenceId);

    /**
     * Here images carry ChunkedPayload objects and attachments carry UinStringPair values of a
     * long id and a text.
     */
    void onUserListUpdated(int modifierUin, int messageIdLow, long messageIdHigh, int importantFlags, String text, ArrayList<ChunkedPayload> images, ArrayList<UinStringPair> attachments, long senderTimestamp, long serverTimestamp);

    void onFriendUpdate(int modifierUin, int messageIdLow, long messageIdHigh, int importantFlags, String text, ArrayList<ChunkedPayload> images, ArrayList<UinStringPair> attachments, long senderTimestamp, long serverTimestamp);

    boolean onGenericMessage(int type, String genericType, byte[] data);

    void onNotice(String accessToken);

    void onMessageAck(long conferenceId, int flags, int seq, long sendTime, String text, ArrayList<UinStringPair> attachments, long messageId, long expirationTime);

    void onSettings(long conferenceId, HeaderReader properties, ByteCursor participants);

    void onSmsMessage(UnifiedUserId senderUin, String phoneNumber, long time, String text, long messageId, long expirationTime, ArrayList<UinStringPair> attachments);

    void onSmsReceived(UnifiedUserId senderUin, String phoneNumber, long time, String text, long messageId, long expirationTime, ArrayList<UinStringPair> attachments);

    void onFileOffer(UnifiedUserId userId, String fileId, String contentType);

    void onFileNotice(UnifiedUserId userId, String fileId, String contentType);

    void onSettingsChanged(Boolean syncPending, Boolean resetChats);

    /**
     * Each entry is a NamedPayloadList: a uin with its list of named binary attributes.
     */
    void onUserData(int flags, ArrayList<NamedPayloadList> entries);

    void onConferenceCreated(int seq, long conferenceId);

    void onConferenceCreateFailed(int seq);

    void onRequestFailed(int failureReason, long conferenceId);

    void onBinaryPacket(byte[] data);

    void onImage(byte[] data);

    void onBlockList(int seq, long messageId, long serverTime, long sentTime, ArrayList<UinStringPair> attachments);

    void onConferenceMessage(long conferenceId, int senderUin, int flags, int seq, long sendTime, String text, ArrayList<UinStringPair> attachments, long messageId, long expirationTime);

    void onRawData(byte[] data);

    void onUnknownPacket(byte[] data);

    void onNotification(n2_2 part, long time);

    void onContactList(ArrayList<AccountSetting> settings);

    /**
     * Supplies ContactFlags entries, each holding a uin and its packed flag byte.
     */
    List<ContactFlags> getNotifyList();

    void onDirectory(long conferenceId, int uin, int actorUin, int action, long time, long messageId);

    boolean onMessageStatus(int status, int seq, ArrayList<?> list, byte[] data);

    void onException(Exception exception);

    void onImageReceived(int senderUin, long messageId, ChunkedPayload image, long time);

    void readChunk(int senderUin, ChunkedPayload image, long messageId);

    String getSessionToken();

    /**
     * If this is true when a connect fails, TcpClient clears the session's serverHost.
     */
    boolean isAuthenticated();
}
