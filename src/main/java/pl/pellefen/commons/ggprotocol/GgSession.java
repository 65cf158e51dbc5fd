/*
 * Runs one client session of a binary chat protocol: it looks up a server address over HTTP when
 * none is cached, has TcpClient open the socket, sends the login, then decodes each inbound packet
 * and hands the results to a ProtocolListener. Outbound packets are either raw little-endian byte
 * arrays or protobuf-style messages framed by serializePacket with an 8-byte type-and-length
 * header, and all of them go through enqueue into the TcpClient writer queue. The state field
 * moves from 0 to 1 when connect starts a worker thread running run(), reaches 2 once packet 157
 * confirms login, and goes back to 0 in onDisconnect. Reconnects are driven by message 0 posted to
 * a main-looper Handler with a doubling backoff, which handleMessage turns back into connect.
 */
package pl.pellefen.commons.ggprotocol;

import queue.QueueHolder;

import N8.C_2;
import N8.M_2;

import Rb.N_2;
import Rb.d_2;

import app.proto.Batch;
import app.proto.Catalog;
import proto.ChatNotice;
import proto.ChatUpdate;
import app.proto.ClientConfig;
import proto.ContactEntry;
import proto.DisconnectInfo;
import app.proto.Entry;
import proto.EntryBuilder;
import proto.EntryRecord;
import app.proto.Envelope;
import app.proto.Event;
import app.proto.EventLog;
import app.proto.Frame;
import app.proto.Group2;
import app.proto.Header;
import proto.ImageInfo;
import proto.MultilogonInfo;
import app.proto.NameTag;
import app.proto.Notice;
import app.proto.Palette;
import app.proto.ProfileDetails;
import app.proto.ProtoRecord;
import app.proto.Range;
import app.proto.Record;
import app.proto.RetryPolicy;
import app.proto.RoomFlags;
import app.proto.Session;
import app.proto.Settings2;
import app.proto.SyncToggle;
import app.proto.Tag;
import app.proto.Telemetry;
import app.proto.Ticket;
import app.proto.TimedValue;
import app.proto.Timing;
import app.proto.Toggle;
import app.proto.UserAction;
import app.proto.Versioned;

import collections.AbstractProtoList;
import collections.ByteBlob;
import collections.CodedWriter;
import collections.FieldMap;
import collections.ListUtil;
import collections.MessageCopier;
import collections.ProtoList;
import collections.ProtoMessage;
import collections.ProtoParseException;
import collections.UninitializedMessageException;

import conversion.Converter;
import cursor.ByteCursor;
import entries.ContactRecord;
import app.util4.AppHelpers;
import reader.HeaderReader;
import app.util5.ImageUtils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.measurement.u2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

/**
 * Implements Runnable so connect can run the address lookup and socket setup on a fresh thread,
 * and Handler.Callback so a delayed message 0 on the main looper can retry. The volatile fields
 * are the ones this class touches from the worker thread, the main looper and caller threads.
 */
public final class GgSession implements Runnable, Handler.Callback {
    /**
     * An 8-byte frame header in the same little-endian layout serializePacket writes: packet type
     * 8 in the first int and a body length of 0 in the second, so no body follows it.
     */
    public static final byte[] KEEP_ALIVE_HEADER = {8, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Attachment transfers in progress, keyed by the string count + "." + index that
     * messageReceivedInternal builds (for example "7.3" for count 7 and index 3). Outgoing entries
     * are looked up under the same key with a "send" prefix and are removed when the peer asks for
     * them.
     */
    public final HashMap pendingMessages;
    /**
     * Owns the socket. enqueue locks on it and appends to its reader's queue, and several packet
     * handlers call interruptReader on it to end the connection.
     */
    public final TcpClient socketWriter;
    public final ProtocolListener listener;
    public String serviceUrl;
    /**
     * The session's own number. It is sent in the address lookup, replaced by packet 157 when that
     * packet carries a nonzero value, and compared against each single status update (packet 54)
     * to find updates about this account.
     */
    public int sequenceNumber;
    /**
     * Identity to log in with. connect copies it into activeAuth when it starts a new connection
     * and refuses to start while it is null.
     */
    public UnifiedUserId authHandler;
    /**
     * Identity used by the running connection. The login packet built for packets 1 and 156 reads
     * this field, so a change to authHandler only takes effect on the next connect.
     */
    public UnifiedUserId activeAuth;
    public String statusDescription;
    /**
     * Server host cached from the address lookup; while it is set and non-empty, run skips the
     * lookup. onDisconnect clears it unless the session had reached state 2.
     */
    public String serverHost;
    /**
     * Port paired with serverHost; 8074 when the lookup answer gives no port.
     */
    public int serverStatus;
    /**
     * Flag taken from the second word of the lookup answer. It is passed to TcpClient.connect, and
     * when true it adds bit 0x200000 to the features value in the login packet.
     */
    public boolean sendFlag;
    /**
     * When this is true at disconnect, onDisconnect clears it and calls listener.onConnected once.
     */
    public boolean loggedIn;
    /**
     * Copied into reconnectPending whenever connect is asked for a status that
     * AppHelpers.isSpecialType accepts, so it decides whether a dropped connection is retried.
     */
    public boolean allowTimeout;
    /**
     * Status the user asked for. connect writes it under the object lock, and so does packet 54;
     * run, handleMessage and the login handlers read it to decide whether to connect at all.
     */
    public volatile byte desiredStatus;
    public String userAgent;
    public String language = "pl";
    /**
     * Included in the login packet only when non-null.
     */
    public String sessionToken;
    public boolean isPrivate;
    /**
     * While true, each disconnect and each failed lookup posts a delayed retry. Packets 11, 13, 67
     * and 178 set it false, and so do connect for a non-qualifying status and packets 1 and 156
     * when the user no longer wants to connect.
     */
    public volatile boolean reconnectPending;
    /**
     * Delay in milliseconds before the next retry. It is set from connect's argument, reset to
     * 5000 by packets 1 and 156, and doubled after each retry is posted, up to maxBackoffMillis.
     */
    public volatile int backoffMillis;
    public TimeoutThread reconnectThread;
    /**
     * Upper bound on backoffMillis: 900000 ms, which is 15 minutes.
     */
    public int maxBackoffMillis;
    /**
     * Status last confirmed for this session. sendMessageText sends nothing while
     * AppHelpers.normalizeType of this value is 1.
     */
    public volatile byte lastStatus;
    public long clientId;
    /**
     * Highest server timestamp seen in message and ack packets. It only grows, and sendMessage
     * puts it in the login packet when it is nonzero.
     */
    public long lastTimestamp;
    /**
     * Optional login field; sendMessage adds it only when it is non-null and non-empty, and
     * userAgentToken follows the same rule.
     */
    public String clientIp;
    public String userAgentToken;
    /**
     * Together with mediaType, sent as a nested extension entry of the login packet when
     * non-empty.
     */
    public String mediaKey;
    public int mediaType;
    /**
     * Connection phase. 0 means idle; 1 lasts from connect starting the worker until packet 157; 2
     * comes after packet 157. Only state 0 lets connect start a new thread.
     */
    public volatile byte state;
    /**
     * Flips on every onPacketReceived call. When it is true the next data are an 8-byte header;
     * otherwise they are a body whose type is packetType.
     */
    public boolean expectingHeader;
    public int packetType;
    public int packetLength;
    /**
     * Passed to the service builder in run when the server address has to be looked up.
     */
    public final C_2 session;
    /**
     * Bound to the main looper with this object as its callback. Only message 0, the delayed
     * reconnect, is posted to it here.
     */
    public final Handler uiHandler;

    /**
     * Starts in state 0 with desired and last status 1; connect supplies backoffMillis. TcpClient
     * is created with this session and a 60000 ms read timeout. The Handler gets an explicit main
     * looper, so the object can be built on any thread.
     */
    public GgSession(ProtocolListener listener, C_2 session) {
        this.serviceUrl = "https://mobile.example/appmsg/appsvc/appmsg_mgg.asp?tls=1&fmnumber=";
        this.userAgent = "Sample's ChatProtocol/Android";
        this.clientId = 156356603476L;
        this.pendingMessages = new HashMap();
        this.uiHandler = new Handler(Looper.getMainLooper(), this);
        this.state = (byte) 0;
        this.lastStatus = (byte) 1;
        this.desiredStatus = (byte) 1;
        this.maxBackoffMillis = 900000;
        this.listener = listener;
        this.socketWriter = new TcpClient(this);
        this.socketWriter.readTimeout = 60000;
        this.session = session;
    }

    /**
     * Converts a list of TimedValue into UinStringPair objects in the same order, taking each
     * item's timestamp and unit; an empty list gives an empty list. The cast assumes every element
     * is a TimedValue.
     */
    public static ArrayList toContactList(List list) {
        ArrayList result = new ArrayList(list.size());
        for (TimedValue item : (List<TimedValue>) list) {
            result.add(new UinStringPair(item.timestamp, item.unit));
        }
        return result;
    }

    /**
     * Frames a message as a little-endian int type, a little-endian int body size, then the
     * encoded body. For type 134 and a 10-byte body the result is 18 bytes: 134, then 10, then the
     * body.
     */
    public static byte[] serializePacket(int packetType, ProtoMessage message) {
        int size = message.getSerializedSize(null);
        ByteArrayOutputStream out = new ByteArrayOutputStream(size + 8);
        ImageUtils.writeIntLE(out, packetType);
        ImageUtils.writeIntLE(out, size);
        try {
            int serializedSize = message.getSerializedSize(null);
            Logger logger = CodedWriter.logger;
            // The write buffer never exceeds 4096 bytes; a smaller body gets a buffer of exactly
            // its own size.
            int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
            CodedWriter writer = new CodedWriter(out, bufferSize);
            message.writeTo(writer);
            // Pushes bytes still held in the writer's buffer to the stream; without this, a body
            // shorter than the buffer would never reach the output.
            if (writer.position > 0) {
                writer.flush();
            }
        } catch (IOException e) {
            // Writing into a ByteArrayOutputStream does not raise I/O errors, so an IOException
            // here is treated as impossible and surfaces as an AssertionError.
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    public static String replaceSurrogates(String text) {
        if (text == null) {
            return null;
        }
        int length = text.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            char charAt = text.charAt(i);
            // 55296 to 57343 is the whole surrogate range, high and low halves together.
            if (55296 <= charAt && charAt <= 57343) {
                if (Character.codePointAt(text, i) < 65536) {
                    // String.replace swaps every occurrence of this char, not only the one at
                    // index i. The length stays the same, so the loop index stays valid.
                    text = text.replace(charAt, '?');
                } else {
                    // valid pair: skip the low surrogate
                    i++;
                }
            }
            i++;
        }
        return text;
    }

    /**
     * Sends packet 134 with an ack type, a sequence value and an optional result flag; a null
     * hasMore leaves the third field unset. Packet handlers use it to answer the server: type 1
     * for a message with nothing to deliver, and types 3, 4, 5, 6, 8 and 9 for the other packet
     * kinds.
     */
    public final void sendStatusChange(int errorCode, int uin, Boolean hasMore) {
        // The shared default instance must already be frozen; each builder in this class checks
        // this before creating its message.
        if (SyncToggle.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        SyncToggle statusChange = new SyncToggle();
        // Copy-on-write: if the message is frozen, a new instance is filled by MessageCopier.merge
        // and used instead, so a frozen message is never changed. The same guard comes before
        // every field write in this class.
        if (!statusChange.isMutable()) {
            SyncToggle copy = new SyncToggle();
            MessageCopier.merge(copy, statusChange);
            statusChange = copy;
        }
        // Each field sets its own presence bit in bitField0 (1, 2 and 4 here); only fields whose
        // bit is set count as present.
        statusChange.bitField0 |= 1;
        statusChange.ackType = errorCode;
        if (!statusChange.isMutable()) {
            SyncToggle copy = new SyncToggle();
            MessageCopier.merge(copy, statusChange);
            statusChange = copy;
        }
        statusChange.bitField0 |= 2;
        statusChange.sequence = uin;
        if (hasMore != null) {
            boolean booleanValue = hasMore;
            if (!statusChange.isMutable()) {
                SyncToggle copy = new SyncToggle();
                MessageCopier.merge(copy, statusChange);
                statusChange = copy;
            }
            statusChange.bitField0 |= 4;
            statusChange.result = booleanValue;
        }
        // The message is frozen before the initialization check and serialization.
        if (statusChange.isMutable()) {
            statusChange.makeImmutable();
        }
        // Every required field must be present; otherwise UninitializedMessageException is thrown
        // and nothing is queued.
        if (!ProtoMessage.isInitialized(statusChange, true)) {
            throw new UninitializedMessageException();
        }
        enqueue(serializePacket(134, statusChange));
    }

    /**
     * Builds a 13-byte raw packet: uin, the constant 5 and packetLength as little-endian ints at
     * offsets 0, 4 and 8, and the status byte at offset 12.
     */
    public final void sendHello(int uin, int packetLength, byte status) {
        byte[] hello = new byte[13];
        ImageUtils.putIntLE(hello, 0, uin);
        ImageUtils.putIntLE(hello, 4, 5);
        ImageUtils.putIntLE(hello, 8, packetLength);
        hello[12] = (byte) (status & 255);
        enqueue(hello);
    }

    /**
     * Builds the login packet (type 131) from the identity, token and status, and adds optional
     * fields only when they hold values. Packets 1 and 156 call it with activeAuth, the listener's
     * session token, desiredStatus, statusDescription, and userAgent as craftedAlias.
     */
    public final void sendMessage(UnifiedUserId uuid, String token, byte status, String statusDescription, String craftedAlias, Integer testNumber, boolean isPrivateFlag, String mediaKey, int mediaType) {
        long clientId2 = this.clientId;
        // When the lookup set the flag, bit 0x200000 is added to the features value; clientId
        // itself is left unchanged.
        if (sendFlag) {
            clientId2 |= 0x200000L;
        }
        int statusType;
        String session;
        // Private mode or status 35 drops the description and sends the low byte of the status OR
        // 9216. Otherwise AppHelpers derives the value from status and description together.
        if (!isPrivateFlag && status != 35) {
            statusType = AppHelpers.resolveTypeFlags(status, statusDescription);
            session = statusDescription;
        } else {
            statusType = status & 255 | 9216;
            session = null;
        }
        if (ProfileDetails.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        ProfileDetails builder = new ProfileDetails();
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        builder.bitField0 |= 1;
        builder.language = this.language;
        byte[] encoded;
        // A UnifiedUserId with a nonzero type is sent as the byte 1, one length byte and the UTF-8
        // name, so a 5-byte name takes 7 bytes. Type 0 uses the numeric uin encoding instead. The
        // length goes through a narrowing cast to a single byte.
        if (uuid.type != 0) {
            byte[] nameBytes = ImageUtils.getBytesSafe(uuid.id, "UTF-8");
            encoded = new byte[nameBytes.length + 2];
            encoded[0] = 1;
            encoded[1] = (byte) nameBytes.length;
            System.arraycopy(nameBytes, 0, encoded, 2, nameBytes.length);
        } else {
            encoded = UnifiedUserId.encodeUin(uuid.uin);
        }
        ByteBlob uinBytes = ByteBlob.copyFrom(encoded, 0, encoded.length);
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        builder.bitField0 |= 2;
        builder.uin = uinBytes;
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        builder.bitField0 |= 8;
        builder.hashType = 5;
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        // getClass serves as the null check: a null token throws NullPointerException before the
        // field is set. The same idiom guards each string field below.
        token.getClass();
        builder.bitField1 |= 2;
        builder.authHash = token;
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        builder.bitField0 |= 0x1000000;
        builder.features = clientId2;
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        builder.bitField0 |= 0x20;
        builder.protocolFlags = 262160;
        // craftedAlias is cleaned of lone surrogates and stored as clientVersion. A null argument
        // makes replaceSurrogates return null, and the getClass call that follows throws.
        String clientVersion = replaceSurrogates(craftedAlias);
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        clientVersion.getClass();
        builder.bitField0 |= 0x40;
        builder.clientVersion = clientVersion;
        if (!builder.isMutable()) {
            ProfileDetails copy = new ProfileDetails();
            MessageCopier.merge(copy, builder);
            builder = copy;
        }
        builder.bitField0 |= 0x80;
        builder.initialStatus = statusType;
        // session here is the description chosen above; it is null in private mode and for status
        // 35.
        if (session != null) {
            String cleanDescription = replaceSurrogates(session);
            if (!builder.isMutable()) {
                ProfileDetails copy = new ProfileDetails();
                MessageCopier.merge(copy, builder);
                builder = copy;
            }
            cleanDescription.getClass();
            builder.bitField0 |= 0x100;
            builder.initialDescription = cleanDescription;
        }
        if (testNumber != null) {
            int intValue = testNumber;
            if (!builder.isMutable()) {
                ProfileDetails copy = new ProfileDetails();
                MessageCopier.merge(copy, builder);
                builder = copy;
            }
            builder.bitField0 |= 0x80000;
            builder.testNumber = intValue;
        }
        String currentToken = this.sessionToken;
        if (currentToken != null) {
            if (!builder.isMutable()) {
                ProfileDetails copy = new ProfileDetails();
                MessageCopier.merge(copy, builder);
                builder = copy;
            }
            builder.bitField0 |= 0x8000000;
            builder.sessionToken = currentToken;
        }
        long timestamp = this.lastTimestamp;
        // Zero means no server timestamp has been seen yet, so the field is left out.
        if (timestamp != 0L) {
            if (!builder.isMutable()) {
                ProfileDetails copy = new ProfileDetails();
                MessageCopier.merge(copy, builder);
                builder = copy;
            }
            builder.bitField0 |= 0x4000000;
            builder.lastTimestamp = timestamp;
        }
        String ip = this.clientIp;
        if (ip != null && !ip.isEmpty()) {
            String ip2 = this.clientIp;
            if (!builder.isMutable()) {
                ProfileDetails copy = new ProfileDetails();
                MessageCopier.merge(copy, builder);
                builder = copy;
            }
            ip2.getClass();
            builder.bitField0 |= 0x80000000;
            builder.clientIp = ip2;
        }
        String agentToken = this.userAgentToken;
        if (agentToken != null && !agentToken.isEmpty()) {
            String agentToken2 = this.userAgentToken;
            if (!builder.isMutable()) {
                ProfileDetails copy = new ProfileDetails();
                MessageCopier.merge(copy, builder);
                builder = copy;
            }
            agentToken2.getClass();
            builder.bitField1 |= 1;
            builder.userAgentToken = agentToken2;
        }
        // The media key and type go into a nested Entry built through EntryBuilder with version 1,
        // which is attached only when the key is non-empty.
        if (mediaKey != null && !mediaKey.isEmpty()) {
            EntryBuilder mediaExtension = new EntryBuilder(Entry.DEFAULT_INSTANCE);
            mediaExtension.copyOnWrite();
            Entry keyEntry = (Entry) mediaExtension.instance;
            keyEntry.bitField0 |= 1;
            keyEntry.key = mediaKey;
            mediaExtension.copyOnWrite();
            Entry typeEntry = (Entry) mediaExtension.instance;
            typeEntry.bitField0 |= 8;
            typeEntry.type = mediaType;
            mediaExtension.setVersion(1);
            Entry extension = (Entry) mediaExtension.build();
            if (!builder.isMutable()) {
                ProfileDetails copy = new ProfileDetails();
                MessageCopier.merge(copy, builder);
                builder = copy;
            }
            builder.extension = extension;
            builder.bitField0 |= 0x20000000;
        }
        if (builder.isMutable()) {
            builder.makeImmutable();
        }
        if (!ProtoMessage.isInitialized(builder, true)) {
            throw new UninitializedMessageException();
        }
        enqueue(serializePacket(131, builder));
    }

    /**
     * Sends packet 153 holding a kind, an epoch and an optional nested Event. sendPingReply calls
     * it with kind 2 and sendNotify with kind 1.
     */
    public final void sendTokenRequest(long epoch, int state, Event token) {
        if (EventLog.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        EventLog tokenBuilder = new EventLog();
        if (!tokenBuilder.isMutable()) {
            EventLog copy = new EventLog();
            MessageCopier.merge(copy, tokenBuilder);
            tokenBuilder = copy;
        }
        tokenBuilder.bitField0 |= 1;
        tokenBuilder.kind = state;
        if (!tokenBuilder.isMutable()) {
            EventLog copy = new EventLog();
            MessageCopier.merge(copy, tokenBuilder);
            tokenBuilder = copy;
        }
        tokenBuilder.bitField0 |= 2;
        tokenBuilder.epoch = epoch;
        if (token != null) {
            if (!tokenBuilder.isMutable()) {
                EventLog copy = new EventLog();
                MessageCopier.merge(copy, tokenBuilder);
                tokenBuilder = copy;
            }
            tokenBuilder.event = token;
            tokenBuilder.bitField0 |= 4;
        }
        if (tokenBuilder.isMutable()) {
            tokenBuilder.makeImmutable();
        }
        if (!ProtoMessage.isInitialized(tokenBuilder, true)) {
            throw new UninitializedMessageException();
        }
        enqueue(serializePacket(153, tokenBuilder));
    }

    /**
     * Sends packet 167: a NameTag holding the status and an optional description, wrapped in a
     * Timing with the constant flags 262160 and the lastSeen timestamp. connect uses it to change
     * status on a live connection.
     */
    public final void sendStatusUpdate(int status, long lastSeen, String description, boolean doNotDisturb) {
        int status2;
        // With doNotDisturb the status keeps only its low byte OR 8192, and the description is
        // dropped. Otherwise AppHelpers combines status and description.
        if (doNotDisturb) {
            status2 = status & 255 | 8192;
            description = null;
        } else {
            status2 = AppHelpers.resolveTypeFlags(status, description);
        }
        if (NameTag.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        NameTag statusStreamInfo = new NameTag();
        if (!statusStreamInfo.isMutable()) {
            NameTag copy = new NameTag();
            MessageCopier.merge(copy, statusStreamInfo);
            statusStreamInfo = copy;
        }
        statusStreamInfo.bitField0 |= 1;
        statusStreamInfo.status = status2;
        // A null or empty description leaves field 2 unset.
        if (description != null && !description.isEmpty()) {
            String cleanDescription = replaceSurrogates(description);
            if (!statusStreamInfo.isMutable()) {
                NameTag copy = new NameTag();
                MessageCopier.merge(copy, statusStreamInfo);
                statusStreamInfo = copy;
            }
            cleanDescription.getClass();
            statusStreamInfo.bitField0 |= 2;
            statusStreamInfo.description = cleanDescription;
        }
        if (statusStreamInfo.isMutable()) {
            statusStreamInfo.makeImmutable();
        }
        if (!ProtoMessage.isInitialized(statusStreamInfo, true)) {
            throw new UninitializedMessageException();
        }
        if (Timing.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        Timing statusWindow = new Timing();
        if (!statusWindow.isMutable()) {
            Timing copy = new Timing();
            MessageCopier.merge(copy, statusWindow);
            statusWindow = copy;
        }
        // The nested message is assigned before its presence bit is set; both are needed for it to
        // be serialized.
        statusWindow.statusInfo = statusStreamInfo;
        statusWindow.bitField0 |= 1;
        long flags = 262160;
        if (!statusWindow.isMutable()) {
            Timing copy = new Timing();
            MessageCopier.merge(copy, statusWindow);
            statusWindow = copy;
        }
        statusWindow.bitField0 |= 2;
        statusWindow.flags = flags;
        if (!statusWindow.isMutable()) {
            Timing copy = new Timing();
            MessageCopier.merge(copy, statusWindow);
            statusWindow = copy;
        }
        statusWindow.bitField0 |= 8;
        statusWindow.timestamp = lastSeen;
        if (statusWindow.isMutable()) {
            statusWindow.makeImmutable();
        }
        if (!ProtoMessage.isInitialized(statusWindow, true)) {
            throw new UninitializedMessageException();
        }
        enqueue(serializePacket(167, statusWindow));
    }

    /**
     * Builds one raw attachment data packet. The 8-byte header holds type 11 and the body length.
     * The body holds packetType2, 0, 40, a zero byte, a marker byte (5 with a header, 6 without),
     * the total length and strategy, the optional header text with a trailing zero byte, and
     * chunkSize bytes of data taken from offset.
     */
    public final void sendRawPacket(int packetType2, int length, int strategy, String header, int offset, int chunkSize, byte[] data) {
        // The body is 22 fixed bytes plus the chunk, or header length + 23 when there is a header,
        // which covers its text and its zero terminator. With no header and a 100-byte chunk the
        // body is 122 bytes and the packet 130. With header "abc" the body is 126 bytes and the
        // packet 134: header at 30–32, zero at 33, data from 34.
        int headerSize = (header != null && header.length() != 0 ? header.length() + 23 : 22) + chunkSize;
        int fullLength = headerSize + 8;
        byte[] packet = new byte[fullLength];
        ImageUtils.putIntLE(packet, 0, 11);
        ImageUtils.putIntLE(packet, 4, headerSize);
        ImageUtils.putIntLE(packet, 8, packetType2);
        ImageUtils.putIntLE(packet, 12, 0);
        ImageUtils.putIntLE(packet, 16, 40);
        packet[20] = (byte) 0;
        packet[21] = (byte) ((header != null && header.length() != 0 ? 5 : 6) & 255);
        ImageUtils.putIntLE(packet, 22, length);
        ImageUtils.putIntLE(packet, 26, strategy);
        int start = 30;
        if (header != null && header.length() != 0) {
            byte[] podHeader = ImageUtils.getBytesSafe(header, null);
            System.arraycopy(podHeader, 0, packet, 30, podHeader.length);
            // The terminator is written only when there is room after the header bytes.
            if (fullLength > podHeader.length + 30) {
                packet[30 + podHeader.length] = 0;
            }
            start = podHeader.length + 31;
        }
        // Throws if offset + chunkSize runs past data or past the packet; the caller in
        // messageReceivedInternal takes both values from the payload's nextChunk.
        System.arraycopy(data, offset, packet, start, chunkSize);
        enqueue(packet);
    }

    /**
     * Main-looper callback for the delayed retry posted by onDisconnect and run, and it rejects
     * any message other than 0. It reconnects only when the session is still idle and the desired
     * status still qualifies. It passes status 35, no description, private mode and the current
     * backoff, which also replaces the stored desired status and description.
     */
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            throw new IllegalArgumentException(String.valueOf(message.what));
        }
        synchronized (this) {
            if (this.state == 0 && AppHelpers.isSpecialType(this.desiredStatus)) {
                connect((byte) 35, null, this.backoffMillis, true, 0L);
            }
        }
        return true;
    }

    /**
     * Starts a TimeoutThread with the given delay unless one is already recorded; a second call
     * while reconnectThread is set does nothing.
     */
    public final synchronized void scheduleReconnect(int delay) {
        if (this.reconnectThread == null) {
            TimeoutThread timeoutThread = new TimeoutThread(this, delay);
            this.reconnectThread = timeoutThread;
            timeoutThread.start();
        }
    }

    /**
     * Queues bytes for TcpClient to write. It runs under the TcpClient lock so the reader
     * reference cannot change during the call. When there is no reader the data are dropped
     * without any error.
     */
    public final void enqueue(byte[] data) {
        TcpClient writer = this.socketWriter;
        synchronized (writer) {
            QueueHolder reader = writer.reader;
            if (reader != null) {
                ((LinkedBlockingQueue) reader.queue).add(data);
            }
        }
    }

    /**
     * Sends packet 141: an EntryRecord with a class value (40 when type is 0, otherwise 8), the
     * type, a title cleaned of lone surrogates, a modified time and a size.
     */
    public final void sendContactEntry(int type, String title, long modifiedAt, long size) {
        int actualType = type == 0 ? 40 : 8;
        if (EntryRecord.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        EntryRecord entryInfo = new EntryRecord();
        if (!entryInfo.isMutable()) {
            EntryRecord copy = new EntryRecord();
            MessageCopier.merge(copy, entryInfo);
            // EntryRecord carries an extension map. The copy's map is replaced by a clone unless
            // it is the shared FieldMap.EMPTY.
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            entryInfo = copy;
        }
        entryInfo.bitField0 |= 1;
        entryInfo.flags = actualType;
        if (!entryInfo.isMutable()) {
            EntryRecord copy = new EntryRecord();
            MessageCopier.merge(copy, entryInfo);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            entryInfo = copy;
        }
        entryInfo.bitField0 |= 2;
        entryInfo.type = type;
        String cleanTitle = replaceSurrogates(title);
        if (!entryInfo.isMutable()) {
            EntryRecord copy = new EntryRecord();
            MessageCopier.merge(copy, entryInfo);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            entryInfo = copy;
        }
        cleanTitle.getClass();
        entryInfo.bitField0 |= 4;
        entryInfo.title = cleanTitle;
        if (!entryInfo.isMutable()) {
            EntryRecord copy = new EntryRecord();
            MessageCopier.merge(copy, entryInfo);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            entryInfo = copy;
        }
        entryInfo.bitField0 |= 0x20;
        entryInfo.modifiedAt = modifiedAt;
        if (!entryInfo.isMutable()) {
            EntryRecord copy = new EntryRecord();
            MessageCopier.merge(copy, entryInfo);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            entryInfo = copy;
        }
        entryInfo.bitField0 |= 0x40;
        entryInfo.size = size;
        if (entryInfo.isMutable()) {
            // The extension map is frozen together with the message.
            entryInfo.extensions.makeImmutable();
            if (entryInfo.isMutable()) {
                entryInfo.makeImmutable();
            }
        }
        if (!ProtoMessage.isInitialized(entryInfo, true)) {
            throw new UninitializedMessageException();
        }
        enqueue(serializePacket(141, entryInfo));
    }

    /**
     * Answers with an Event of kind 2 carrying timestamp, which sendTokenRequest wraps as kind 2
     * with token as the epoch.
     */
    public final void sendPingReply(long timestamp, long token) {
        if (Event.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        Event ping = new Event();
        if (!ping.isMutable()) {
            Event copy = new Event();
            MessageCopier.merge(copy, ping);
            ping = copy;
        }
        ping.bitField0 |= 1;
        ping.kind = 2;
        if (!ping.isMutable()) {
            Event copy = new Event();
            MessageCopier.merge(copy, ping);
            ping = copy;
        }
        ping.bitField0 |= 4;
        ping.timestamp = timestamp;
        if (ping.isMutable()) {
            ping.makeImmutable();
        }
        if (!ProtoMessage.isInitialized(ping, true)) {
            throw new UninitializedMessageException();
        }
        sendTokenRequest(token, 2, ping);
    }

    /**
     * Sends a text message to uin as packet 125, with class 40 when messageType is 0 and 8
     * otherwise, plus the given timestamp; lone surrogates are replaced first. Nothing is sent
     * while normalizeType of lastStatus is 1. Status 1 is set at construction and by onDisconnect
     * unless the desired status is 21.
     */
    public final void sendMessageText(int uin, int messageType, long timestamp, String message) {
        if (AppHelpers.normalizeType(this.lastStatus) == 1) {
            return;
        }
        int messageType2 = messageType == 0 ? 40 : 8;
        String message2 = replaceSurrogates(message);
        if (Notice.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        Notice notice = new Notice();
        byte[] encoded = UnifiedUserId.encodeUin(uin);
        ByteBlob recipient = ByteBlob.copyFrom(encoded, 0, encoded.length);
        if (!notice.isMutable()) {
            Notice copy = new Notice();
            MessageCopier.merge(copy, notice);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            notice = copy;
        }
        notice.bitField0 |= 1;
        notice.recipient = recipient;
        if (!notice.isMutable()) {
            Notice copy = new Notice();
            MessageCopier.merge(copy, notice);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            notice = copy;
        }
        notice.bitField0 |= 2;
        notice.messageClass = messageType2;
        if (!notice.isMutable()) {
            Notice copy = new Notice();
            MessageCopier.merge(copy, notice);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            notice = copy;
        }
        notice.bitField0 |= 4;
        notice.messageType = messageType;
        if (!notice.isMutable()) {
            Notice copy = new Notice();
            MessageCopier.merge(copy, notice);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            notice = copy;
        }
        message2.getClass();
        notice.bitField0 |= 8;
        notice.text = message2;
        if (!notice.isMutable()) {
            Notice copy = new Notice();
            MessageCopier.merge(copy, notice);
            FieldMap extensions = copy.extensions;
            if (extensions != FieldMap.EMPTY) {
                copy.extensions = extensions.clone();
            }
            notice = copy;
        }
        notice.bitField0 |= 0x100;
        notice.timestamp = timestamp;
        if (notice.isMutable()) {
            notice.extensions.makeImmutable();
            if (notice.isMutable()) {
                notice.makeImmutable();
            }
        }
        if (!ProtoMessage.isInitialized(notice, true)) {
            throw new UninitializedMessageException();
        }
        try {
            // Serialization can still reject the text with IllegalArgumentException; the handler
            // below rethrows it with the character codes and the message length added.
            enqueue(serializePacket(125, notice));
        } catch (IllegalArgumentException e) {
            String errorMessage = e.getMessage();
            String charCodes;
            if (errorMessage.startsWith("Unpaired surrogate at index")) {
                // list the character codes around the offending index
                int index = Integer.parseInt(errorMessage.substring(28));
                // The prefix "Unpaired surrogate at index " is 28 characters long, so the rest of
                // the message is the index. For index 10 the codes of characters 8 to 12 are
                // listed, clipped to the bounds of the string.
                int from = Math.max(0, index - 2);
                int to = Math.min(index + 3, message2.length());
                StringBuilder builder = new StringBuilder();
                for (; from < to; from++) {
                    builder.append((int) message2.charAt(from));
                    builder.append(' ');
                }
                charCodes = builder.toString();
            } else {
                charCodes = null;
            }
            // Any other IllegalArgumentException message leaves the codes null. The original
            // exception is kept as the cause.
            throw new IllegalArgumentException(u2.q("Invalid character values: ", charCodes, "- Message length: ")
                    .append(message2.length()).toString(), e);
        }
    }

    /**
     * Sends an Event of kind 1 with the encoded uin, which sendTokenRequest wraps as kind 1 with
     * the given epoch.
     */
    public final void sendNotify(int uin, long epoch) {
        if (Event.DEFAULT_INSTANCE.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        Event notify = new Event();
        if (!notify.isMutable()) {
            Event copy = new Event();
            MessageCopier.merge(copy, notify);
            notify = copy;
        }
        notify.bitField0 |= 1;
        notify.kind = 1;
        byte[] encoded = UnifiedUserId.encodeUin(uin);
        ByteBlob uinBytes = ByteBlob.copyFrom(encoded, 0, encoded.length);
        if (!notify.isMutable()) {
            Event copy = new Event();
            MessageCopier.merge(copy, notify);
            notify = copy;
        }
        notify.bitField0 |= 2;
        notify.uin = uinBytes;
        if (notify.isMutable()) {
            notify.makeImmutable();
        }
        if (!ProtoMessage.isInitialized(notify, true)) {
            throw new UninitializedMessageException();
        }
        sendTokenRequest(epoch, 1, notify);
    }

    /**
     * Central entry point for status changes, run under the object lock. It records the desired
     * status, description and privacy and cancels any posted retry. For a status
     * AppHelpers.isSpecialType accepts, it starts the worker when idle and sends the status at
     * once when logged in. While connecting it does nothing more, because the login packet will
     * carry desiredStatus. For any other status on a live connection it sends the status, stops
     * reconnecting and schedules the TimeoutThread with 300 ms.
     */
    public final void connect(byte status, String description, int backoffMillis2, boolean isPrivate2, long timestamp) {
        synchronized (this) {
            // The stored value is derived from description and status together, so desiredStatus
            // can differ from the status argument.
            this.desiredStatus = AppHelpers.resolveStringType(description, status);
            this.statusDescription = description;
            this.isPrivate = isPrivate2;
            this.uiHandler.removeMessages(0);
            if (AppHelpers.isSpecialType(status)) {
                this.reconnectPending = this.allowTimeout;
                byte currentState = this.state;
                if (currentState != 0) {
                    if (currentState == 2) {
                        sendStatusUpdate(status, timestamp, description, isPrivate2);
                        this.lastStatus = this.desiredStatus;
                    }
                } else {
                    // state becomes 1 before the thread starts, so a second connect call cannot
                    // start another worker.
                    this.state = 1;
                    this.activeAuth = this.authHandler;
                    // authHandler must be set before connecting.
                    if (this.activeAuth == null) {
                        throw new NullPointerException("Uuid must not be null");
                    }
                    this.backoffMillis = backoffMillis2;
                    new Thread(this).start();
                }
            } else if (this.state != 0) {
                // reconnectPending is cleared first so that the disconnect that follows does not
                // post a retry.
                this.reconnectPending = false;
                sendStatusUpdate(status, timestamp, description, isPrivate2);
                this.lastStatus = this.desiredStatus;
                scheduleReconnect(300);
            }
        }
    }

    /**
     * Same as connect with a starting backoff of 5000 ms. The lock is reentrant, so taking it here
     * and again inside connect is allowed.
     */
    public final void connectWithTimeout(byte status, String statusDescription2, boolean isPrivate2, long timestamp) {
        synchronized (this) {
            connect(status, statusDescription2, 5000, isPrivate2, timestamp);
        }
    }

    /**
     * Resets the session to idle after the connection ends. The cached host survives only if login
     * had completed (state 2), so a host the session never logged in through is looked up again.
     * When reconnectPending is set, a retry is posted after the current backoff and the backoff
     * doubles: 5000 posts in 5000 ms and leaves 10000, and from 600000 the next value is capped at
     * 900000.
     */
    public final void onDisconnect() {
        if (this.state != 2) {
            this.serverHost = null;
        }
        this.state = 0;
        try {
            // There may be no TimeoutThread; the NullPointerException from a null reconnectThread
            // is ignored.
            this.reconnectThread.interrupt();
        } catch (NullPointerException e) {
        }
        // Status 21 is kept as the last status across the disconnect; every other desired status
        // falls back to 1.
        if (this.desiredStatus == 21) {
            this.lastStatus = 21;
        } else {
            this.lastStatus = 1;
        }
        if (this.loggedIn) {
            this.loggedIn = false;
            this.listener.onConnected();
        }
        // Clears any retry already pending, so at most one is queued.
        this.uiHandler.removeMessages(0);
        if (this.reconnectPending) {
            int i = this.backoffMillis;
            this.backoffMillis = Math.min(i * 2, this.maxBackoffMillis);
            this.uiHandler.sendEmptyMessageDelayed(0, i);
        }
    }

    /**
     * Worker thread body started by connect. With a cached host it goes straight to
     * TcpClient.connect. Otherwise it queries the address service and parses a space-separated
     * answer of at least four words: word 2 is the flag ("1" means true) and word 3 is a host with
     * an optional ":port". For "x 1 h:8080 y" the host is h, the port 8080 and the flag true;
     * without a port, 8074 is used.
     */
    @Override
    public final void run() {
        this.listener.onAck();
        String knownHost = this.serverHost;
        if (knownHost != null && !knownHost.isEmpty()) {
            this.socketWriter.connect(this.serverStatus, this.serverHost, this.sendFlag);
            return;
        }
        // ask the directory service for the server address ("x flag host:port ...")
        vd retrofitBuilder = new vd(3);
        retrofitBuilder.f(this.session);
        retrofitBuilder.c(Converter.INSTANCE);
        VersionService service = (VersionService) retrofitBuilder.e().k(VersionService.class);
        d_2<M_2> call = service.fetchVersion(this.serviceUrl, 1, this.userAgent, this.sequenceNumber);
        // error starts at 1, which is reported when the call throws or its response check fails.
        // It becomes 2 when the body is empty, contains "notoperating", has fewer than four words
        // or has a bad port, and 0 on success.
        int error = 1;
        String resolvedHost = null;
        int port = 0;
        boolean serverRedirect2 = false;
        IOException failure = null;
        try {
            N_2<M_2> response = call.h();
            if (response.a.d()) {
                String body = response.b.string();
                error = 2;
                if (!body.isEmpty() && !body.contains("notoperating")) {
                    String[] parts = body.split(" ");
                    if (parts.length >= 4) {
                        serverRedirect2 = parts[1].equals("1");
                        String address = parts[2];
                        String[] split = new String[2];
                        // 58 is ':'. Without a colon, split[1] stays null and the default port is
                        // chosen.
                        int colon = address.indexOf(58);
                        if (colon == -1) {
                            split[0] = address;
                        } else {
                            split[0] = address.substring(0, colon);
                            split[1] = address.substring(colon + 1);
                        }
                        resolvedHost = split[0];
                        if (split[1] == null) {
                            port = 8074;
                            error = 0;
                        } else {
                            try {
                                port = Integer.parseInt(split[1]);
                                error = 0;
                            } catch (NumberFormatException e) {
                                error = 2;
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            failure = e;
        }
        if (error == 0) {
            // The resolved address is cached and reported to the listener before connecting, so
            // the next attempt can skip the lookup.
            this.serverHost = resolvedHost;
            this.serverStatus = port;
            this.sendFlag = serverRedirect2;
            this.listener.onAppMessageServer(port, resolvedHost, serverRedirect2);
            // The desired status may have changed while the lookup ran. If it no longer asks to be
            // connected, the attempt ends with failure code 4 and the usual retry rule.
            if (AppHelpers.isSpecialType(this.desiredStatus)) {
                this.socketWriter.connect(this.serverStatus, this.serverHost, this.sendFlag);
            } else {
                this.state = 0;
                this.listener.onFailure((byte) 4, null);
                this.uiHandler.removeMessages(0);
                if (this.reconnectPending) {
                    int i = this.backoffMillis;
                    this.backoffMillis = Math.min(i * 2, this.maxBackoffMillis);
                    this.uiHandler.sendEmptyMessageDelayed(0, i);
                }
            }
        } else {
            this.state = 0;
            // failure is non-null only when the call itself threw; for a failed response check or
            // for code 2 it is null.
            this.listener.onFailure((byte) error, failure);
            this.uiHandler.removeMessages(0);
            if (this.reconnectPending) {
                int i2 = this.backoffMillis;
                this.backoffMillis = Math.min(i2 * 2, this.maxBackoffMillis);
                this.uiHandler.sendEmptyMessageDelayed(0, i2);
            }
        }
    }

    /**
     * Handles one part of a frame from TcpClient. A header call stores type and length, and the
     * next call receives the body and is dispatched on packet type. Parse errors in protobuf
     * bodies go to listener.onException and the session carries on. Many handlers answer with
     * sendStatusChange, whose first argument tells which kind of packet is being acknowledged.
     */
    public final void onPacketReceived(byte[] data) {
        // calls alternate between the 8-byte packet header and the packet body
        if (this.expectingHeader) {
            this.expectingHeader = false;
            this.packetType = ImageUtils.readIntLE(data, 0);
            this.packetLength = ImageUtils.readIntLE(data, 4);
            return;
        }
        // expectingHeader flips back before dispatch, so the next call is read as a header even if
        // a handler below throws.
        this.expectingHeader = true;
        switch (this.packetType) {
            // Packet 1 resets the backoff to 5000 and starts login without a test number. If the
            // user no longer wants to be connected, reconnecting is turned off and the
            // TimeoutThread is scheduled with 1 ms instead.
            case 1:
                this.backoffMillis = 5000;
                if (AppHelpers.isSpecialType(this.desiredStatus)) {
                    sendMessage(this.activeAuth, this.listener.getSessionToken(), this.desiredStatus, this.statusDescription, this.userAgent, null, this.isPrivate, this.mediaKey, this.mediaType);
                    return;
                }
                this.reconnectPending = false;
                scheduleReconnect(1);
                return;
            // Cancels the pending TimeoutThread, if there is one.
            case 7:
            case 161:
                try {
                    this.reconnectThread.interrupt();
                } catch (NullPointerException e) {
                }
                return;
            // The listener is told, reconnecting stops and the reader is interrupted to close the
            // connection. lastStatus is then derived again from status 1 and the description.
            case 11:
                this.listener.onLoggedOut();
                this.reconnectPending = false;
                this.socketWriter.interruptReader();
                this.lastStatus = AppHelpers.resolveStringType(this.statusDescription, (byte) 1);
                return;
            // Same as packet 11 without notifying the listener.
            case 13:
                this.reconnectPending = false;
                this.socketWriter.interruptReader();
                this.lastStatus = AppHelpers.resolveStringType(this.statusDescription, (byte) 1);
                return;
            // Echo reply. The 8-byte value at offset 0 and the int at offset 8 go back in a
            // 24-byte packet with header type 34 and length 16, laid out as the int at 8, the
            // 8-byte value at 12 and the constant 6 at 20.
            case 32:
                byte[] pongHeader = new byte[24];
                long timestamp = ImageUtils.readLongLE(data, 0);
                int type = ImageUtils.readIntLE(data, 8);
                ImageUtils.putIntLE(pongHeader, 0, 34);
                ImageUtils.putIntLE(pongHeader, 4, 16);
                ImageUtils.putIntLE(pongHeader, 8, type);
                ImageUtils.putLongLE(12, timestamp, pongHeader);
                ImageUtils.putIntLE(pongHeader, 20, 6);
                enqueue(pongHeader);
                return;
            // A status update for one user. When it is about this session's own number, lastStatus
            // and the description follow it, and so does desiredStatus while the user still wants
            // to be connected. The listener receives every update.
            case 54: {
                UserStatus userStatus = new UserStatus(data, 0);
                if (userStatus.uin == this.sequenceNumber) {
                    this.lastStatus = userStatus.status;
                    synchronized (this) {
                        if (AppHelpers.isSpecialType(this.desiredStatus)) {
                            this.desiredStatus = this.lastStatus;
                        }
                    }
                    this.statusDescription = userStatus.description;
                }
                this.listener.onStatusChanged(userStatus);
                return;
            }
            // Several status records back to back. Each UserStatus reports its own encodedLength,
            // which moves offset to the next record until the body ends.
            case 55: {
                ArrayList statusList = new ArrayList();
                int offset = 0;
                while (offset < data.length) {
                    UserStatus userStatus = new UserStatus(data, offset);
                    offset += userStatus.encodedLength;
                    statusList.add(userStatus);
                }
                this.listener.onPendingList(statusList);
                return;
            }
            // A 2-byte value at offset 0 and a 4-byte value at offset 2, both little-endian.
            case 89:
                short statusFlags = ImageUtils.readShortLE(data, 0);
                int sessionTime = ImageUtils.readIntLE(data, 2);
                this.listener.onTypingNotify(statusFlags, sessionTime);
                return;
            // A count followed by variable-length ContactRecords. The list's starting capacity is
            // capped at the body length, so a large count cannot force a huge allocation; a
            // negative count gives capacity 0 and no records.
            case 91: {
                int count = ImageUtils.readIntLE(data, 0);
                ArrayList records = new ArrayList(Math.max(0, Math.min(count, data.length)));
                int offset = 4;
                for (int i = 0; i < count; i++) {
                    ContactRecord record = new ContactRecord(data, offset);
                    offset += record.size;
                    records.add(record);
                }
                this.listener.onListReceived(records);
                return;
            }
            // Packets 92 and 102 each carry one little-endian value at offset 0: an int for 92, a
            // long for 102.
            case 92:
                this.listener.onDisconnected(ImageUtils.readIntLE(data, 0));
                return;
            case 102:
                this.listener.onConferenceClosed(ImageUtils.readLongLE(data, 0));
                return;
            // Each group needs at least its 4-byte member count, so more than (length − 4) / 4
            // groups cannot fit; a 12-byte body allows at most 2. Negative counts are rejected
            // too, and each member count is checked against the bytes left.
            case 122: {
                int groupCount = ImageUtils.readIntLE(data, 0);
                if (groupCount < 0 || groupCount > (data.length - 4) / 4) {
                    this.listener.onException(new IllegalArgumentException("Invalid group count: " + groupCount));
                    return;
                }
                UnifiedUserId[][] groups = new UnifiedUserId[groupCount][];
                int offset = 4;
                for (int group = 0; group < groupCount; group++) {
                    int memberCount = ImageUtils.readIntLE(data, offset);
                    offset += 4;
                    if (memberCount < 0 || memberCount > data.length - offset) {
                        this.listener.onException(new IllegalArgumentException("Invalid member count: " + memberCount));
                        return;
                    }
                    groups[group] = new UnifiedUserId[memberCount];
                    for (int member = 0; member < memberCount; member++) {
                        UnifiedUserId id = new UnifiedUserId(data, offset);
                        groups[group][member] = id;
                        offset += id.encodedLength;
                    }
                }
                return;
            }
            // The body is decoded into the common arguments of messageReceivedInternal: the sender
            // from the token bytes, pageSize scaled by 1000, and false to select onFriendUpdate.
            case 126:
                try {
                    Session gpon = (Session) ProtoMessage.parseFrom(Session.DEFAULT_INSTANCE, data);
                    messageReceivedInternal(new UnifiedUserId(gpon.token.toByteArray(), 0).uin, gpon.page, gpon.pageSize * 1000L, gpon.total, gpon.user, gpon.host.toByteArray(), gpon.created, false, gpon.messageId, gpon.conversationId, gpon.extraFlags);
                    return;
                } catch (ProtoParseException e2) {
                    this.listener.onException(e2);
                    return;
                }
            // The listener decides whether to accept. Its answer becomes the result flag of an ack
            // of type 6, which echoes the minor field.
            case 132:
                try {
                    Versioned okInfo = (Versioned) ProtoMessage.parseFrom(Versioned.DEFAULT_INSTANCE, data);
                    boolean accepted = this.listener.onGenericMessage(okInfo.major, okInfo.id, okInfo.digest.toByteArray());
                    sendStatusChange(6, okInfo.minor, accepted);
                    return;
                } catch (ProtoParseException e3) {
                    this.listener.onException(e3);
                    return;
                }
            case 140:
                try {
                    this.listener.onNotice(((Range) ProtoMessage.parseFrom(Range.DEFAULT_INSTANCE, data)).prefix);
                    return;
                } catch (ProtoParseException e4) {
                    this.listener.onException(e4);
                    return;
                }
            // Advances the timestamp high-water mark, trims the name when present and converts the
            // detail list before everything goes to onMessageAck; flagsD is scaled by 1000.
            case 142:
                try {
                    ProtoRecord notifyAckInfo = (ProtoRecord) ProtoMessage.parseFrom(ProtoRecord.DEFAULT_INSTANCE, data);
                    long timestamp2 = notifyAckInfo.timestampA;
                    if (timestamp2 > this.lastTimestamp) {
                        this.lastTimestamp = timestamp2;
                    }
                    String service2 = notifyAckInfo.nameA;
                    String service;
                    if (service2 != null) {
                        service = service2.trim();
                    } else {
                        service = service2;
                    }
                    this.listener.onMessageAck(notifyAckInfo.timestampB, notifyAckInfo.flagsB, notifyAckInfo.flagsC, notifyAckInfo.flagsD * 1000L, service, toContactList(notifyAckInfo.detailsB), timestamp2, notifyAckInfo.timestampC);
                    return;
                } catch (ProtoParseException e5) {
                    this.listener.onException(e5);
                    return;
                }
            // Layout: an 8-byte value, eight more bytes, then a header parsed by HeaderReader. The
            // ByteCursor starts right after the header, at 16 plus its length.
            case 147:
                long berekeHeader = ImageUtils.readLongLE(data, 0);
                ImageUtils.readIntLE(data, 8);
                ImageUtils.readIntLE(data, 12);
                HeaderReader headerReader2 = new HeaderReader(data);
                this.listener.onSettings(berekeHeader, headerReader2, new ByteCursor(data, 16 + headerReader2.length));
                return;
            // A missing cursor is replaced by the default Tag, so its fields read as defaults.
            // Only a cursor with id 1 yields a UnifiedUserId, built from its category bytes;
            // otherwise the listener gets null. The ack of type 8 with result true goes out before
            // the listener call.
            case 163:
                try {
                    Palette conferenceJoinedInfo = (Palette) ProtoMessage.parseFrom(Palette.DEFAULT_INSTANCE, data);
                    Tag cursor = conferenceJoinedInfo.cursor;
                    if (cursor == null) {
                        cursor = Tag.DEFAULT_INSTANCE;
                    }
                    UnifiedUserId conferenceId = cursor.id != 1 ? null : new UnifiedUserId(cursor.category.toByteArray(), 0);
                    sendStatusChange(8, conferenceJoinedInfo.pageIndex, Boolean.TRUE);
                    this.listener.onSmsMessage(conferenceId, cursor.label, conferenceJoinedInfo.total * 1000L, conferenceJoinedInfo.label, conferenceJoinedInfo.createdAt, conferenceJoinedInfo.updatedAt, toContactList(conferenceJoinedInfo.items));
                    return;
                } catch (ProtoParseException e6) {
                    this.listener.onException(e6);
                    return;
                }
            // Same pattern as packet 163, for a ClientConfig delivered through onSmsReceived.
            case 165:
                try {
                    ClientConfig messageInfo = (ClientConfig) ProtoMessage.parseFrom(ClientConfig.DEFAULT_INSTANCE, data);
                    Tag cursor2 = messageInfo.config;
                    if (cursor2 == null) {
                        cursor2 = Tag.DEFAULT_INSTANCE;
                    }
                    UnifiedUserId conferenceId2 = cursor2.id != 1 ? null : new UnifiedUserId(cursor2.category.toByteArray(), 0);
                    sendStatusChange(8, messageInfo.priority, Boolean.TRUE);
                    this.listener.onSmsReceived(conferenceId2, cursor2.label, messageInfo.weight * 1000L, messageInfo.host, messageInfo.low, messageInfo.high, toContactList(messageInfo.ids));
                    return;
                } catch (ProtoParseException e7) {
                    this.listener.onException(e7);
                    return;
                }
            // The listener is called first, then an ack of type 9 with result false echoes seq;
            // packet 170 does the same for a ChatUpdate.
            case 169:
                try {
                    ChatNotice chatNotice = (ChatNotice) ProtoMessage.parseFrom(ChatNotice.DEFAULT_INSTANCE, data);
                    UnifiedUserId sender = new UnifiedUserId(chatNotice.sender.toByteArray(), 0);
                    this.listener.onFileOffer(sender, chatNotice.state, chatNotice.updatedAt);
                    sendStatusChange(9, chatNotice.seq, Boolean.FALSE);
                    return;
                } catch (ProtoParseException e) {
                    this.listener.onException(e);
                    return;
                }
            case 170:
                try {
                    ChatUpdate chatUpdate = (ChatUpdate) ProtoMessage.parseFrom(ChatUpdate.DEFAULT_INSTANCE, data);
                    UnifiedUserId sender = new UnifiedUserId(chatUpdate.sender.toByteArray(), 0);
                    this.listener.onFileNotice(sender, chatUpdate.state, chatUpdate.updatedAt);
                    sendStatusChange(9, chatUpdate.seq, Boolean.FALSE);
                    return;
                } catch (ProtoParseException e) {
                    this.listener.onException(e);
                    return;
                }
            // Each flag is reported only when its presence bit is set (1 for enabled, 2 for
            // visible); otherwise the listener gets null for it.
            case 173:
                try {
                    Toggle settingsInfo = (Toggle) ProtoMessage.parseFrom(Toggle.DEFAULT_INSTANCE, data);
                    Boolean valueOf = (settingsInfo.bits & 1) != 0 ? Boolean.valueOf(settingsInfo.enabled) : null;
                    Boolean valueOf2 = (settingsInfo.bits & 2) != 0 ? Boolean.valueOf(settingsInfo.visible) : null;
                    this.listener.onSettingsChanged(valueOf, valueOf2);
                    return;
                } catch (ProtoParseException e8) {
                    this.listener.onException(e8);
                    return;
                }
            // Reconnecting stops and the reader is interrupted before parsing, so the connection
            // ends even if the body cannot be decoded.
            case 178:
                this.reconnectPending = false;
                this.socketWriter.interruptReader();
                try {
                    DisconnectInfo notifyInfo = (DisconnectInfo) ProtoMessage.parseFrom(DisconnectInfo.DEFAULT_INSTANCE, data);
                    this.listener.sendStatusReconnect(notifyInfo.code);
                    return;
                } catch (ProtoParseException e9) {
                    this.listener.onException(e9);
                    return;
                }
            // Packet types not matched above fall through a chain of nested switches. Each level
            // adds more types, and the innermost default reports whatever is left.
            default:
                switch (this.packetType) {
                    // Same effect as packet 178, with the code read as a raw int at offset 0.
                    case 67:
                        this.reconnectPending = false;
                        this.socketWriter.interruptReader();
                        this.listener.sendStatusReconnect(ImageUtils.readIntLE(data, 0));
                        return;
                    // A uin, then a count, then that many NamedPayloadList entries starting at
                    // offset 8, each advancing by its own size. Capacity is capped as for packet
                    // 91.
                    case 68:
                        int uin = ImageUtils.readIntLE(data, 0);
                        int length = ImageUtils.readIntLE(data, 4);
                        ArrayList statuses = new ArrayList(Math.max(0, Math.min(length, data.length)));
                        int pos = 8;
                        for (int i2 = 0; i2 < length; i2++) {
                            NamedPayloadList userStatus = new NamedPayloadList(data, pos);
                            pos += userStatus.size;
                            statuses.add(userStatus);
                        }
                        this.listener.onUserData(uin, statuses);
                        return;
                    // A long at offset 0 and an int at offset 8; the listener takes them in the
                    // opposite order.
                    case 69:
                        long timestamp3 = ImageUtils.readLongLE(data, 0);
                        this.listener.onConferenceCreated(ImageUtils.readIntLE(data, 8), timestamp3);
                        return;
                    case 70:
                        this.listener.onConferenceCreateFailed(ImageUtils.readIntLE(data, 0));
                        return;
                    // Maps the code at offset 12 to a smaller range: 1, 2 and 3 keep their value,
                    // 16 becomes 4, 32 becomes 5 and anything else becomes 6. The int at offset 8
                    // is skipped.
                    case 71:
                        long transitionTimestamp = ImageUtils.readLongLE(data, 0);
                        ImageUtils.readIntLE(data, 8);
                        int status = ImageUtils.readIntLE(data, 12);
                        switch (status) {
                            case 1:
                                break;
                            case 2:
                                status = 2;
                                break;
                            case 3:
                                status = 3;
                                break;
                            case 16:
                                status = 4;
                                break;
                            case 32:
                                status = 5;
                                break;
                            default:
                                status = 6;
                                break;
                        }
                        this.listener.onRequestFailed(status, transitionTimestamp);
                        return;
                    default:
                        switch (this.packetType) {
                            // Packets 128, 137 and 138 each pass one byte field to the listener
                            // and then ack with type 4 and result false.
                            case 128:
                                try {
                                    UserAction tokenInfo = (UserAction) ProtoMessage.parseFrom(UserAction.DEFAULT_INSTANCE, data);
                                    UnifiedUserId.decodeUin(tokenInfo.payload.toByteArray());
                                    this.listener.onBinaryPacket(tokenInfo.signature.toByteArray());
                                    sendStatusChange(4, tokenInfo.userId, Boolean.FALSE);
                                    return;
                                } catch (ProtoParseException e10) {
                                    this.listener.onException(e10);
                                    return;
                                }
                            // The image bytes reach the listener only when the prefix decodes to a
                            // UnifiedUserId of type 0; the ack is sent either way.
                            case 129:
                                try {
                                    ImageInfo imageInfo = (ImageInfo) ProtoMessage.parseFrom(ImageInfo.DEFAULT_INSTANCE, data);
                                    if (new UnifiedUserId(imageInfo.prefix.toByteArray(), 0).type == 0) {
                                        this.listener.onImage(imageInfo.suffix.toByteArray());
                                    }
                                    sendStatusChange(4, imageInfo.high, Boolean.FALSE);
                                    return;
                                } catch (ProtoParseException e11) {
                                    this.listener.onException(e11);
                                    return;
                                }
                            // Same path as packet 126, but the uin comes from decodeUin of rawKey
                            // and true selects onUserListUpdated.
                            case 130:
                                try {
                                    Catalog welcomeMessageInfo = (Catalog) ProtoMessage.parseFrom(Catalog.DEFAULT_INSTANCE, data);
                                    messageReceivedInternal(UnifiedUserId.decodeUin(welcomeMessageInfo.rawKey.toByteArray()), welcomeMessageInfo.count, welcomeMessageInfo.capacity * 1000L, welcomeMessageInfo.size, welcomeMessageInfo.title, welcomeMessageInfo.hashKey.toByteArray(), welcomeMessageInfo.entries, true, welcomeMessageInfo.first, welcomeMessageInfo.last, welcomeMessageInfo.score);
                                    return;
                                } catch (ProtoParseException e12) {
                                    this.listener.onException(e12);
                                    return;
                                }
                            default:
                                switch (this.packetType) {
                                    // cursor is scaled by 1000 before delivery, and first also
                                    // advances the timestamp high-water mark.
                                    case 135:
                                        try {
                                            Batch emojiInfo = (Batch) ProtoMessage.parseFrom(Batch.DEFAULT_INSTANCE, data);
                                            long timestamp4 = emojiInfo.cursor * 1000L;
                                            long timestamp5 = emojiInfo.first;
                                            if (timestamp5 > this.lastTimestamp) {
                                                this.lastTimestamp = timestamp5;
                                            }
                                            this.listener.onBlockList(emojiInfo.limit, timestamp4, timestamp5, emojiInfo.last, toContactList(emojiInfo.tokens));
                                            return;
                                        } catch (ProtoParseException e13) {
                                            this.listener.onException(e13);
                                            return;
                                        }
                                    // Like packet 142: advances lastTimestamp, trims the label
                                    // when present and scales total by 1000.
                                    case 136:
                                        try {
                                            Record searchReplyResultInfo = (Record) ProtoMessage.parseFrom(Record.DEFAULT_INSTANCE, data);
                                            long timestamp6 = searchReplyResultInfo.start;
                                            if (timestamp6 > this.lastTimestamp) {
                                                this.lastTimestamp = timestamp6;
                                            }
                                            String service3 = searchReplyResultInfo.label;
                                            if (service3 != null) {
                                                service3 = service3.trim();
                                            }
                                            this.listener.onConferenceMessage(searchReplyResultInfo.stop, UnifiedUserId.decodeUin(searchReplyResultInfo.key.toByteArray()), searchReplyResultInfo.kind, searchReplyResultInfo.index, searchReplyResultInfo.total * 1000L, service3, toContactList(searchReplyResultInfo.values), timestamp6, searchReplyResultInfo.delay);
                                            return;
                                        } catch (ProtoParseException e14) {
                                            this.listener.onException(e14);
                                            return;
                                        }
                                    case 137:
                                        try {
                                            Ticket dccInfo = (Ticket) ProtoMessage.parseFrom(Ticket.DEFAULT_INSTANCE, data);
                                            this.listener.onRawData(dccInfo.hash.toByteArray());
                                            sendStatusChange(4, dccInfo.level, Boolean.FALSE);
                                            return;
                                        } catch (ProtoParseException e15) {
                                            this.listener.onException(e15);
                                            return;
                                        }
                                    case 138:
                                        try {
                                            Envelope sendMessageInfo = (Envelope) ProtoMessage.parseFrom(Envelope.DEFAULT_INSTANCE, data);
                                            this.listener.onUnknownPacket(sendMessageInfo.payload.toByteArray());
                                            sendStatusChange(4, sendMessageInfo.size, Boolean.FALSE);
                                            return;
                                        } catch (ProtoParseException e16) {
                                            this.listener.onException(e16);
                                            return;
                                        }
                                    default:
                                        switch (this.packetType) {
                                            // A missing policy is replaced by the default Event.
                                            // An empty uin field leaves the user null.
                                            case 154:
                                                try {
                                                    RetryPolicy imTokenInfo = (RetryPolicy) ProtoMessage.parseFrom(RetryPolicy.DEFAULT_INSTANCE, data);
                                                    Event event = imTokenInfo.policy;
                                                    if (event == null) {
                                                        event = Event.DEFAULT_INSTANCE;
                                                    }
                                                    // The notice: its kind (1 a user, 2 a conference), the conference and the user.
                                                    n2_2 notice = new n2_2();
                                                    notice.b = event.kind;
                                                    notice.c = event.timestamp;
                                                    byte[] user = event.uin.toByteArray();
                                                    notice.d = user.length > 0 ? new UnifiedUserId(user, 0) : null;
                                                    this.listener.onNotification(notice, imTokenInfo.ttl);
                                                    return;
                                                } catch (ProtoParseException e17) {
                                                    this.listener.onException(e17);
                                                    return;
                                                }
                                            // Each RoomFlags element becomes an AccountSetting
                                            // holding its id, name and enabled flag, in the same
                                            // order.
                                            case 155:
                                                try {
                                                    Group2 contactListInfo = (Group2) ProtoMessage.parseFrom(Group2.DEFAULT_INSTANCE, data);
                                                    List elements = contactListInfo.elements;
                                                    ArrayList contacts = new ArrayList(elements.size());
                                                    Iterator it = elements.iterator();
                                                    while (it.hasNext()) {
                                                        RoomFlags contactInfo = (RoomFlags) it.next();
                                                        contacts.add(new AccountSetting(contactInfo.roomId, contactInfo.roomName, contactInfo.enabled));
                                                    }
                                                    this.listener.onContactList(contacts);
                                                    return;
                                                } catch (ProtoParseException e18) {
                                                    this.listener.onException(e18);
                                                    return;
                                                }
                                            // Like packet 1, except the login may carry a test
                                            // number. The number is present only when bit 2 of the
                                            // header's bitField0 is set, and it is computed as the
                                            // XOR of zone, endHour and a fixed constant.
                                            case 156:
                                                this.backoffMillis = 5000;
                                                try {
                                                    Header durationHeader = (Header) ProtoMessage.parseFrom(Header.DEFAULT_INSTANCE, data);
                                                    int endHour = durationHeader.endHour;
                                                    Integer testNumber = (durationHeader.bitField0 & 2) != 0 ? Integer.valueOf(durationHeader.zone ^ endHour ^ 0xfb15dead) : null;
                                                    if (AppHelpers.isSpecialType(this.desiredStatus)) {
                                                        sendMessage(this.activeAuth, this.listener.getSessionToken(), this.desiredStatus, this.statusDescription, this.userAgent, testNumber, this.isPrivate, this.mediaKey, this.mediaType);
                                                        return;
                                                    }
                                                    this.reconnectPending = false;
                                                    scheduleReconnect(1);
                                                    return;
                                                } catch (ProtoParseException e19) {
                                                    this.listener.onException(e19);
                                                    return;
                                                }
                                            // Login accepted: the own number is taken from the
                                            // packet when nonzero, state becomes 2 and lastStatus
                                            // follows desiredStatus. If the listener has a
                                            // non-empty notify list, each contact is sent as a
                                            // ContactEntry of uin and flags inside one Settings2
                                            // packet of type 162 with list version 0. onPing then
                                            // receives the number and the timeout scaled by 1000.
                                            case 157:
                                                try {
                                                    Frame statusWindowInfo = (Frame) ProtoMessage.parseFrom(Frame.DEFAULT_INSTANCE, data);
                                                    int i3 = statusWindowInfo.right;
                                                    if (i3 != 0) {
                                                        this.sequenceNumber = i3;
                                                    }
                                                    this.state = 2;
                                                    this.lastStatus = this.desiredStatus;
                                                    List contacts2 = this.listener.getNotifyList();
                                                    if (contacts2 != null) {
                                                        // The notify list is cast to ArrayList, so the
                                                        // listener has to return that type.
                                                        ArrayList contactsList = (ArrayList) contacts2;
                                                        if (!contactsList.isEmpty()) {
                                                            ArrayList contactList = new ArrayList(contactsList.size());
                                                            for (int i4 = 0; i4 < contactsList.size(); i4++) {
                                                                ContactFlags contact = (ContactFlags) contactsList.get(i4);
                                                                if (ContactEntry.DEFAULT_INSTANCE.isMutable()) {
                                                                    throw new IllegalArgumentException("Default instance must be immutable.");
                                                                }
                                                                ContactEntry contactListEntry = new ContactEntry();
                                                                byte[] encoded = UnifiedUserId.encodeUin(contact.uin);
                                                                ByteBlob uinBytes = ByteBlob.copyFrom(encoded, 0, encoded.length);
                                                                if (!contactListEntry.isMutable()) {
                                                                    ContactEntry copy = new ContactEntry();
                                                                    MessageCopier.merge(copy, contactListEntry);
                                                                    contactListEntry = copy;
                                                                }
                                                                contactListEntry.bitField0 |= 1;
                                                                contactListEntry.uin = uinBytes;
                                                                byte contactFlags = contact.flags;
                                                                if (!contactListEntry.isMutable()) {
                                                                    ContactEntry copy = new ContactEntry();
                                                                    MessageCopier.merge(copy, contactListEntry);
                                                                    contactListEntry = copy;
                                                                }
                                                                contactListEntry.bitField0 |= 2;
                                                                contactListEntry.flags = contactFlags;
                                                                if (contactListEntry.isMutable()) {
                                                                    contactListEntry.makeImmutable();
                                                                }
                                                                if (!ProtoMessage.isInitialized(contactListEntry, true)) {
                                                                    throw new UninitializedMessageException();
                                                                }
                                                                contactList.add(contactListEntry);
                                                            }
                                                            if (Settings2.DEFAULT_INSTANCE.isMutable()) {
                                                                throw new IllegalArgumentException("Default instance must be immutable.");
                                                            }
                                                            Settings2 contactListInfo = new Settings2();
                                                            if (!contactListInfo.isMutable()) {
                                                                Settings2 copy = new Settings2();
                                                                MessageCopier.merge(copy, contactListInfo);
                                                                contactListInfo = copy;
                                                            }
                                                            contactListInfo.bitField0 |= 1;
                                                            contactListInfo.listVersion = 0;
                                                            if (!contactListInfo.isMutable()) {
                                                                Settings2 copy = new Settings2();
                                                                MessageCopier.merge(copy, contactListInfo);
                                                                contactListInfo = copy;
                                                            }
                                                            ProtoList items = contactListInfo.entries;
                                                            // A frozen list is replaced by a mutable copy with
                                                            // room for twice its size, or 10 when it is empty,
                                                            // before the entries are added.
                                                            if (!((AbstractProtoList) items).mutable) {
                                                                int size = items.size();
                                                                contactListInfo.entries = items.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                                            }
                                                            ListUtil.addAll(contactList, contactListInfo.entries);
                                                            if (contactListInfo.isMutable()) {
                                                                contactListInfo.makeImmutable();
                                                            }
                                                            if (!ProtoMessage.isInitialized(contactListInfo, true)) {
                                                                throw new UninitializedMessageException();
                                                            }
                                                            enqueue(serializePacket(162, contactListInfo));
                                                        }
                                                    }
                                                    this.listener.onPing(this.sequenceNumber, statusWindowInfo.timeout * 1000L);
                                                    return;
                                                } catch (ProtoParseException e20) {
                                                    this.listener.onException(e20);
                                                    return;
                                                }
                                            // Acks with type 3 and result true before decoding
                                            // both uins and calling onDirectory.
                                            case 158:
                                                try {
                                                    Telemetry contactLeftReplyInfo = (Telemetry) ProtoMessage.parseFrom(Telemetry.DEFAULT_INSTANCE, data);
                                                    sendStatusChange(3, contactLeftReplyInfo.offset, Boolean.TRUE);
                                                    int decodeUin = UnifiedUserId.decodeUin(contactLeftReplyInfo.emptyBytes.toByteArray());
                                                    int decodeUin2 = UnifiedUserId.decodeUin(contactLeftReplyInfo.data.toByteArray());
                                                    this.listener.onDirectory(contactLeftReplyInfo.lastTime, decodeUin, decodeUin2, contactLeftReplyInfo.width, contactLeftReplyInfo.startTime, contactLeftReplyInfo.endTime);
                                                    return;
                                                } catch (ProtoParseException e21) {
                                                    this.listener.onException(e21);
                                                    return;
                                                }
                                            // Each ByteBlob in weights is decoded to a uin. The
                                            // listener's answer becomes the result flag of an ack
                                            // of type 5 that echoes green.
                                            case 159:
                                                try {
                                                    MultilogonInfo multilogonStatusInfo = (MultilogonInfo) ProtoMessage.parseFrom(MultilogonInfo.DEFAULT_INSTANCE, data);
                                                    List weights = multilogonStatusInfo.weights;
                                                    ArrayList externalUins = new ArrayList(weights.size());
                                                    Iterator it2 = weights.iterator();
                                                    while (it2.hasNext()) {
                                                        externalUins.add(Integer.valueOf(UnifiedUserId.decodeUin(((ByteBlob) it2.next()).toByteArray())));
                                                    }
                                                    sendStatusChange(5, multilogonStatusInfo.green, this.listener.onMessageStatus(multilogonStatusInfo.red, multilogonStatusInfo.alpha, externalUins, multilogonStatusInfo.seed.toByteArray()));
                                                    return;
                                                } catch (ProtoParseException e22) {
                                                    this.listener.onException(e22);
                                                    return;
                                                }
                                            // Reached by any type no case above handles. The
                                            // listed types are recognised and ignored without a
                                            // report; any other type goes to listener.onException
                                            // with its hex value, for example 0xff.
                                            default:
                                                StringBuilder str = new StringBuilder(128);
                                                str.append("Received unknown packet type: 0x");
                                                str.append(Integer.toHexString(this.packetType));
                                                // known server packets are ignored; only unrecognised ones are reported
                                                boolean unknown = false;
                                                switch (this.packetType) {
                                                    case 50:
                                                        str.append(" (MESSAGE_TYPE_SRV_ALIAS_INFO)");
                                                        break;
                                                    case 53:
                                                        str.append(" (MESSAGE_TYPE_SRV_LOGIN_OK_CAPS)");
                                                        break;
                                                    case 82:
                                                        str.append(" (MESSAGE_TYPE_SRV_CONFERENCE_KICKED)");
                                                        break;
                                                    case 83:
                                                        str.append(" (MESSAGE_TYPE_SRV_CONFERENCE_CLOSED)");
                                                        break;
                                                    case 84:
                                                        str.append(" (MESSAGE_TYPE_SRV_CONFERENCE_PROPERTIES_CHANGED)");
                                                        break;
                                                    case 148:
                                                        str.append(" (MESSAGE_TYPE_SRV_CONFERENCE_MEMBERSHIP_CHANGED)");
                                                        break;
                                                    case 149:
                                                        str.append(" (MESSAGE_TYPE_SRV_CONFERENCE_FORWARDED_INVITE)");
                                                        break;
                                                    default:
                                                        unknown = true;
                                                        break;
                                                }
                                                String readAscii2 = str.toString();
                                                if (unknown) {
                                                    IllegalArgumentException ex = new IllegalArgumentException(readAscii2);
                                                    this.listener.onException(ex);
                                                    return;
                                                }
                                                return;
                                        }
                                }
                        }
                }
        }
    }

    /**
     * Shared handler for incoming messages from packets 126 and 130. It trims the text, advances
     * lastTimestamp, then walks the extension bytes as blocks that each start with an id byte,
     * collecting announced attachments and feeding attachment data into pendingMessages. With text
     * or at least one attachment, it calls onUserListUpdated when messageType is true or
     * onFriendUpdate when false; otherwise it only sends an ack of type 1.
     */
    public final void messageReceivedInternal(int uin, int type, long timestamp, int flags, String message, byte[] extensions, ProtoList recipients, boolean messageType, long epochFromServer, long rawTimestamp, int rawFlags) {
        String message3 = message != null ? message.trim() : message;
        if (epochFromServer > this.lastTimestamp) {
            this.lastTimestamp = epochFromServer;
        }
        ArrayList list = new ArrayList();
        // A truncated extension throws ArrayIndexOutOfBoundsException, which ends the walk but
        // keeps the attachments collected so far and still delivers the message.
        try {
            if (extensions != null) {
                int offset = 0;
                while (offset < extensions.length) {
                    // Id 2 describes attachments, ids 5 and 6 carry data and id 4 asks for an
                    // outgoing transfer; any other id ends the walk. Ids 4, 5 and 6 consume the
                    // rest of the bytes, so only an id 2 block can be followed by more blocks.
                    byte firstId = (byte) (extensions[offset] & 255);
                    int offset2 = offset + 1;
                    HashMap pending = this.pendingMessages;
                    if (firstId == 2) {
                        // list of attachments announced with this message
                        int value = ImageUtils.readShortLE(extensions, offset2) & 65535;
                        // The block length is the unsigned 16-bit value after the id, so id and
                        // length take 3 bytes. A zero-length block is skipped and the walk
                        // continues with the next id.
                        offset += 3;
                        if (value == 0) {
                            continue;
                        }
                        int contactListOffset = offset;
                        int end = offset + value;
                        while (contactListOffset < end) {
                            // Entry layout: a 2-byte value, a flags byte, then more bytes
                            // depending on the flags. With bit 128 the entry is 13 bytes and holds
                            // the count at +5 and the index at +9; with bit 8 it is 6 bytes;
                            // otherwise it is 3.
                            short channel = ImageUtils.readShortLE(extensions, contactListOffset);
                            byte flags2 = (byte) (extensions[contactListOffset + 2] & 255);
                            if ((flags2 & 128) != 0) {
                                int chunkCount = ImageUtils.readIntLE(extensions, contactListOffset + 5);
                                int chunkIndex = ImageUtils.readIntLE(extensions, contactListOffset + 9);
                                contactListOffset += 13;
                                // The payload is added to the message's attachment list and
                                // registered under "count.index", where a later id 5 or 6 block
                                // finds it. The id 5 branch sizes the data buffer from the
                                // payload's channel field.
                                ChunkedPayload chunkedInfo = new ChunkedPayload(chunkCount, chunkIndex, channel);
                                list.add(chunkedInfo);
                                pending.put(chunkCount + "." + chunkIndex, chunkedInfo);
                            } else if ((flags2 & 8) != 0) {
                                contactListOffset += 6;
                            } else {
                                contactListOffset += 3;
                            }
                        }
                        // The walk resumes at the declared block end, even if the entries ran past
                        // it.
                        offset = end;
                    } else if (firstId == 5 || firstId == 6) {
                        // incoming attachment data; 5 starts a new transfer
                        int chunkCount2 = ImageUtils.readIntLE(extensions, offset2);
                        // The count at offset+1 and the index at offset+5 form the key, and the
                        // block header takes 9 bytes with the id. A key with no pending entry is
                        // ignored.
                        int chunkIndex2 = ImageUtils.readIntLE(extensions, offset + 5);
                        offset += 9;
                        String chunkedPendingId = chunkCount2 + "." + chunkIndex2;
                        ChunkedPayload chunkedInfo2 = (ChunkedPayload) pending.get(chunkedPendingId);
                        if (chunkedInfo2 != null) {
                            if (firstId == 5) {
                                try {
                                    // Id 5 starts a transfer with a fresh buffer of the announced
                                    // size and write position 0. If the size is negative or the
                                    // allocation fails, the entry is dropped and the walk ends.
                                    chunkedInfo2.data = new byte[chunkedInfo2.channel];
                                    chunkedInfo2.offset = 0;
                                } catch (OutOfMemoryError | NegativeArraySizeException e) {
                                    pending.remove(chunkedPendingId);
                                    offset = extensions.length;
                                    continue;
                                }
                                // A zero-terminated Windows-1250 header follows. That charset uses
                                // one byte per character, so header length + 1 steps past the
                                // header and its terminator.
                                String header = ImageUtils.readString(offset, 0, "Windows-1250", extensions);
                                offset += header.length() + 1;
                                chunkedInfo2.header = header;
                            }
                            // All remaining bytes are data for this payload. When the buffer is
                            // exactly full, the finished payload goes to onImageReceived along
                            // with the current lastTimestamp.
                            int dataLength = extensions.length - offset;
                            System.arraycopy(extensions, offset, chunkedInfo2.data, chunkedInfo2.offset, dataLength);
                            chunkedInfo2.offset += dataLength;
                            if (chunkedInfo2.offset == chunkedInfo2.data.length) {
                                this.listener.onImageReceived(uin, timestamp, chunkedInfo2, this.lastTimestamp);
                            }
                        }
                        offset = extensions.length;
                    } else if (firstId == 4) {
                        // request to send a pending outgoing attachment
                        int chunkCount3 = ImageUtils.readIntLE(extensions, offset2);
                        // The count at offset+1 and the index at offset+5 form the key "send" +
                        // count + "." + index. The matching outgoing payload is removed, so it is
                        // sent only once.
                        offset += 5;
                        String sendInfo = "send" + chunkCount3 + "." + ImageUtils.readIntLE(extensions, offset);
                        ChunkedPayload chunkedInfo3 = (ChunkedPayload) pending.remove(sendInfo);
                        if (chunkedInfo3 != null) {
                            byte[] data = chunkedInfo3.data;
                            // nextChunk returns three ints, used here as a more-flag (1 means
                            // another chunk follows), an offset and a chunk size. Only the first
                            // packet carries the payload's header; later ones pass null. All
                            // chunks are queued in one go before the listener is told.
                            int[] position2 = chunkedInfo3.nextChunk();
                            sendRawPacket(uin, data.length, chunkedInfo3.index, chunkedInfo3.header, position2[1], position2[2], data);
                            while (position2[0] == 1) {
                                position2 = chunkedInfo3.nextChunk();
                                sendRawPacket(uin, data.length, chunkedInfo3.index, null, position2[1], position2[2], data);
                            }
                            this.listener.readChunk(uin, chunkedInfo3, epochFromServer);
                        }
                        offset = extensions.length;
                    } else {
                        offset = extensions.length;
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
        }
        // Text that is empty after trimming, with no attachments, counts as nothing to deliver.
        if ((message3 != null && message3.length() != 0) || list.size() != 0) {
            if (messageType) {
                this.listener.onUserListUpdated(uin, type, timestamp, flags, message3, list, toContactList(recipients), epochFromServer, rawTimestamp);
            } else {
                this.listener.onFriendUpdate(uin, type, timestamp, flags, message3, list, toContactList(recipients), epochFromServer, rawTimestamp);
            }
        } else {
            // Only the ack is sent, echoing type, with no result flag.
            sendStatusChange(1, type, null);
        }
    }
}
