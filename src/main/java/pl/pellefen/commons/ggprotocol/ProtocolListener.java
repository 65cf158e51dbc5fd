package pl.pellefen.commons.ggprotocol;

import com.google.android.gms.internal.ads.n2_2;

import config.ConfigData;
import settings.SettingsEntry;

import java.util.ArrayList;
import java.util.List;

public interface ProtocolListener {
    void onAck(int code);

    boolean onAuthCheck(int type, int flags, ArrayList items, byte[] data);

    void onBinaryPacket(byte[] data);

    void onBlockList(int code, long id, long from, long to, ArrayList items);

    void onChunk(int channel, ChunkedPayload chunkedPayload, long id);

    void onChunkReceived(int channel, long id, ChunkedPayload chunkedPayload, long time);

    void onClose();

    void onConnected();

    void onContactAdded(UnifiedUserId unifiedUserId, String name, String text);

    void onContactList(ArrayList contacts);

    void onContactUpdated(UnifiedUserId unifiedUserId, String name, String text);

    void onDirectory(long id, int type, int flags, int count, long from, long to);

    void onDisconnected(int reason);

    void onError(int code, String message, boolean flag);

    void onException(Exception exception);

    void onFailure(byte state, Exception exception);

    void onFriendUpdate(int uin, int type, long id, int flags, String text, ArrayList items, ArrayList extras, long time, long sequence);

    void onImage(byte[] data);

    void onMessageAck(long id, int type, int flags, long time, String text, ArrayList items, long sequence, long extra);

    void onMessageReceived(UnifiedUserId unifiedUserId, String name, long id, String text, long time, long sequence, ArrayList items);

    void onMessageSent(UnifiedUserId unifiedUserId, String name, long id, String text, long time, long sequence, ArrayList items);

    void onNotice(String text);

    void onNotification(n2_2 notification, long id);

    void onNotify(short type, int value);

    void onPendingList(ArrayList items);

    void onPing(int code, long time);

    void onPingResponse(int code, long time);

    void onQueue(int code, long id);

    void onRawData(byte[] data);

    void onRefresh();

    void onRemoved(ArrayList items);

    void onResult(int code);

    void onSearchResult(long id, int type, int flags, int count, long time, String text, ArrayList items, long sequence, long extra);

    void onSessionKey(byte[] key);

    void onSettings(long id, SettingsEntry settingsEntry, ConfigData configData);

    void onSettingsChanged(Boolean first, Boolean second);

    void onStatus(UserStatus userStatus);

    void onTimeout(long id);

    void onUserListUpdated(int uin, int type, long id, int flags, String text, ArrayList items, ArrayList extras, long time, long sequence);

    void onUserStatuses(int code, ArrayList statuses);

    String getSessionToken();

    boolean isAuthenticated();

    List getContacts();

    boolean verifyToken(int uin, String token, byte[] data);
}
