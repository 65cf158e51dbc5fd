// Stands in for the messaging server: a local replacement that signs accounts in and passes messages and status between them.
package devserver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Listens on the loopback address only. The hub (HTTP, the app's "appmsgUrl") answers every
 * request with the address of the packet port, as "0 0 host:port host". Packets are an 8-byte
 * little-endian header (type, length) and a body, the types that GgSession sends and reads.
 */
public final class DevServer implements Closeable {
    static final int WELCOME = 1, PONG = 7, PING = 8, STATUS = 54, STATUS_LIST = 55, LOGIN_FAILED = 67,
            SEND_MSG = 125, RECV_MSG = 126, LOGIN = 131, CLIENT_ACK = 134, SEND_MSG_ACK = 135,
            LOGIN_OK = 157, CONTACT_LIST = 162, NEW_STATUS = 167, NOTICE = 140, SMS = 163,
            CONF_CREATE = 176, CONF_CREATED = 69, CONF_MSG = 141, CONF_RECV = 136, CONF_ADD = 144,
            CONF_REMOVE = 83, CONF_INFO = 72, CONF_INFO_REPLY = 147, CONF_INFO_FAILED = 71, CONF_MEMBERSHIP = 158,
            ADD_NOTIFY = 13, GENERIC = 132, USER_DATA = 68, PUSH_TOKEN = 175;
    /** The status of an account that is not signed in ("not available"), also with a description (21). */
    public static final int NOT_AVAILABLE = 1, NOT_AVAILABLE_DESCRIPTION = 21;
    /** Available: what "restore the last status" gives an account that has none. */
    public static final int AVAILABLE = 2;
    /** The status a client signs in with to get its last real one back, and the one a login check (LoginCheckListener) uses. */
    public static final int RESTORE_LAST = 35, CHECK = 36;

    /** A message the server passed: its sender, the recipient (0 in a conference), the conference (0 for none), time in seconds, id. */
    public static final class Passed {
        public final int from;
        public final int to;
        public final long conference;
        public final long time;
        public final long id;
        public final String text;

        Passed(int from, int to, long conference, long time, long id, String text) {
            this.from = from;
            this.to = to;
            this.conference = conference;
            this.time = time;
            this.id = id;
            this.text = text;
        }
    }

    private final Map<Integer, String> passwords = new ConcurrentHashMap<>();
    private final Map<Integer, Conn> online = new ConcurrentHashMap<>();
    private final Map<Integer, List<byte[]>> offline = new ConcurrentHashMap<>();
    private final AtomicLong messageIds = new AtomicLong(1000);
    /** The last update time (ms) a passed message carried. */
    private final AtomicLong updateTimes = new AtomicLong();
    /** Conferences by id: their members' uins. */
    public final Map<Long, Set<Integer>> conferences = new ConcurrentHashMap<>();
    private final AtomicLong conferenceIds = new AtomicLong(7_000_000_000L);
    /** The push token each account registered: its last sign-in carried it (login field 30, its key) or a push token update (175) set it since. */
    public final Map<Integer, String> pushTokens = new ConcurrentHashMap<>();
    /** Every message the server accepted: "from>to:text". */
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** Every message the server passed, oldest first (the archive reads them). */
    public final List<Passed> passed = new CopyOnWriteArrayList<>();
    /** Every link the server listed in a message, by the id it gave it (unique). */
    public final Map<Long, String> links = new ConcurrentHashMap<>();
    /** Each account's last real status (not unavailable, not "restore the last"). */
    private final Map<Integer, Integer> lastStatus = new ConcurrentHashMap<>();
    private ServerSocket packets;
    private ServerSocket hub;

    public DevServer addAccount(int uin, String password) {
        passwords.put(uin, password);
        return this;
    }

    public DevServer start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        packets = new ServerSocket(0, 50, loopback);
        hub = new ServerSocket(0, 50, loopback);
        thread("devserver-packets", () -> accept(packets, false));
        thread("devserver-hub", () -> accept(hub, true));
        return this;
    }

    public int port() {
        return packets.getLocalPort();
    }

    /** The IM token that the server hands an account after its sign-in (140); the HTTP APIs get it back. */
    public static String token(int uin) {
        return "token-" + uin;
    }

    /** The address for the app's "appmsgUrl" setting. */
    public String hubUrl() {
        return "http://" + packets.getInetAddress().getHostAddress() + ":" + hub.getLocalPort() + "/appsvc/appmsg.asp";
    }

    public boolean isOnline(int uin) {
        return online.containsKey(uin);
    }

    /** Drops the account's connection, as a network loss would. */
    public void disconnect(int uin) throws IOException {
        Conn c = online.get(uin);
        if (c != null) {
            c.socket.close();
        }
    }

    /** Hands a signed-in account a text sent from a phone number (packet 163: sender, time, text, id). */
    public void sendSms(int uin, String phone, String text) {
        online.get(uin).send(SMS, new Wire.Out().bytes(1, new Wire.Out().string(3, phone).toByteArray())
                .varint(3, System.currentTimeMillis() / 1000L).string(4, text).varint(5, messageIds.incrementAndGet()).toByteArray());
    }

    /**
     * Pushes a generic message (packet 132: kind 2, its type such as "vegas/roulette_result", the
     * JSON) to the account now, or when it signs in.
     */
    public void push(int uin, String type, String json) {
        deliver(uin, GENERIC, new Wire.Out().varint(1, 2).string(2, type).string(3, json)
                .varint(4, messageIds.incrementAndGet() & 0x7FFFFFFF).toByteArray());
    }

    /** A status the account took on another of its devices: the signed-in client hears it as a 54 of its own number. */
    public void changeStatus(int uin, int status) {
        changeStatus(uin, status, "");
    }

    /** The same, with the status's description. */
    public void changeStatus(int uin, int status, String description) {
        deliver(uin, STATUS, userStatus(uin, status, description));
    }

    /**
     * An attribute of the account, such as "avatar" (its version), told to the account (now, or when
     * it signs in) and to the signed-in accounts that list it: packet 68 (flags, one user: its uin, one
     * attribute: name, id, value).
     */
    public void userData(int uin, String name, String value) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] v = value.getBytes(StandardCharsets.UTF_8);
        byte[] b = new byte[28 + n.length + v.length];
        Wire.putInt(b, 4, 1);
        Wire.putInt(b, 8, uin);
        Wire.putInt(b, 12, 1);
        Wire.putInt(b, 16, n.length);
        System.arraycopy(n, 0, b, 20, n.length);
        Wire.putInt(b, 24 + n.length, v.length);
        System.arraycopy(v, 0, b, 28 + n.length, v.length);
        deliver(uin, USER_DATA, b);
        for (Conn c : new ArrayList<>(online.values())) {
            if (c.uin != uin && c.contacts.contains(uin)) c.send(USER_DATA, b);
        }
    }

    /** Sends the packet to the account now, or when it signs in. */
    void deliver(int uin, int type, byte[] body) {
        Conn target = online.get(uin);
        if (target != null) {
            target.send(type, body);
        } else {
            offline.computeIfAbsent(uin, k -> new CopyOnWriteArrayList<>()).add(packet(type, body));
        }
    }

    /** The status an account takes when it asks for this one: "restore the last" gives its last real status, or available. */
    private int resolve(int uin, int asked) {
        if (asked == RESTORE_LAST) {
            return lastStatus.getOrDefault(uin, AVAILABLE);
        }
        if (asked != NOT_AVAILABLE && asked != NOT_AVAILABLE_DESCRIPTION && asked != CHECK) {
            lastStatus.put(uin, asked);
        }
        return asked;
    }

    /** A passed message's update time (ms): the client keeps only messages newer than the last it published. */
    private long nextUpdateTime() {
        return updateTimes.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    public int statusOf(int uin) {
        Conn c = online.get(uin);
        return c == null ? NOT_AVAILABLE : c.status;
    }

    @Override
    public void close() throws IOException {
        packets.close();
        hub.close();
        for (Conn c : online.values()) {
            c.socket.close();
        }
    }

    private static void thread(String name, Runnable body) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }

    private void accept(ServerSocket server, boolean http) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                thread(http ? "devserver-http" : "devserver-conn", () -> {
                    try {
                        if (http) {
                            answerHub(socket);
                        } else {
                            new Conn(socket).run();
                        }
                    } catch (IOException e) {
                        // the peer went away
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answerHub(Socket socket) throws IOException {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                    break;
                }
            }
            String host = packets.getInetAddress().getHostAddress();
            byte[] body = ("0 0 " + host + ":" + port() + " " + host).getBytes(StandardCharsets.US_ASCII);
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
        }
    }

    /** A queued packet: its type, then its body. */
    static byte[] packet(int type, byte[] body) {
        byte[] b = new byte[4 + body.length];
        Wire.putInt(b, 0, type);
        System.arraycopy(body, 0, b, 4, body.length);
        return b;
    }

    static byte[] userStatus(int uin, int status, String description) {
        byte[] desc = description == null ? new byte[0] : description.getBytes(StandardCharsets.UTF_8);
        byte[] b = new byte[28 + desc.length];
        Wire.putInt(b, 0, uin);
        Wire.putInt(b, 4, status & 0xFF);
        Wire.putInt(b, 24, desc.length);
        System.arraycopy(desc, 0, b, 28, desc.length);
        return b;
    }

    /** One signed-in (or signing-in) client. */
    private final class Conn {
        final Socket socket;
        final OutputStream out;
        int uin;
        int status = NOT_AVAILABLE;
        String description = "";
        final Set<Integer> contacts = new HashSet<>();

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        synchronized void send(int type, byte[] body) {
            byte[] header = new byte[8];
            Wire.putInt(header, 0, type);
            Wire.putInt(header, 4, body.length);
            try {
                out.write(header);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // the reader sees the closed socket
            }
        }

        void run() throws IOException {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            send(WELCOME, new byte[]{1, 2, 3, 4});
            try {
                byte[] header = new byte[8];
                while (true) {
                    in.readFully(header);
                    byte[] body = new byte[Wire.getInt(header, 4)];
                    in.readFully(body);
                    handle(Wire.getInt(header, 0), body);
                }
            } catch (IOException e) {
                // disconnected
            } finally {
                if (uin != 0 && online.remove(uin, this)) {
                    status = NOT_AVAILABLE;
                    description = "";
                    broadcastStatus();
                }
                socket.close();
            }
        }

        void handle(int type, byte[] body) throws IOException {
            switch (type) {
                case PING:
                    send(PONG, new byte[0]);
                    break;
                case LOGIN: {
                    Wire.In login = new Wire.In(body);
                    int who = Wire.uin(login.bytes(2));
                    String password = passwords.get(who);
                    if (password == null || !password.equals(login.string(34))) {
                        byte[] reason = new byte[4];
                        Wire.putInt(reason, 0, 1);
                        send(LOGIN_FAILED, reason);
                        socket.close();
                        return;
                    }
                    uin = who;
                    pushTokens.put(who, new Wire.In(login.bytes(30)).string(1));
                    int asked = (int) login.number(8) & 0xFF;
                    status = resolve(who, asked);
                    description = login.string(9);
                    Conn previous = online.put(uin, this);
                    if (previous != null) {
                        previous.socket.close();
                    }
                    // field 2: the server's time in seconds (the app times the messages it writes by its offset)
                    send(LOGIN_OK, new Wire.Out().varint(1, uin).varint(2, System.currentTimeMillis() / 1000L).toByteArray());
                    send(NOTICE, new Wire.Out().string(1, token(uin)).toByteArray());
                    if (asked != status) {
                        // the account's own status, as the server resolved it
                        send(STATUS, userStatus(uin, status, description));
                    }
                    List<byte[]> waiting = offline.remove(uin);
                    if (waiting != null) {
                        for (byte[] m : waiting) {
                            send(Wire.getInt(m, 0), java.util.Arrays.copyOfRange(m, 4, m.length));
                        }
                    }
                    broadcastStatus();
                    break;
                }
                case PUSH_TOKEN: {
                    // field 1: the push token (1 its value, 3 the action: 1 register, 2 remove)
                    Wire.In token = new Wire.In(new Wire.In(body).bytes(1));
                    if (token.number(3) == 2) {
                        pushTokens.remove(uin);
                    } else {
                        pushTokens.put(uin, token.string(1));
                    }
                    break;
                }
                case CONTACT_LIST: {
                    Wire.In list = new Wire.In(body);
                    ByteArrayOutputStream statuses = new ByteArrayOutputStream();
                    for (byte[] entry : list.repeated(2)) {
                        int contact = Wire.uin(new Wire.In(entry).bytes(1));
                        contacts.add(contact);
                        Conn c = online.get(contact);
                        if (c != null) {
                            byte[] s = userStatus(contact, c.status, c.description);
                            statuses.write(s, 0, s.length);
                        }
                    }
                    if (statuses.size() > 0) {
                        send(STATUS_LIST, statuses.toByteArray());
                    }
                    break;
                }
                case NEW_STATUS: {
                    Wire.In change = new Wire.In(body);
                    Wire.In info = new Wire.In(change.bytes(1));
                    int asked = (int) info.number(1) & 0xFF;
                    status = resolve(uin, asked);
                    description = info.string(2);
                    if (asked != status) {
                        send(STATUS, userStatus(uin, status, description));
                    }
                    broadcastStatus();
                    break;
                }
                case ADD_NOTIFY: {
                    // a contact added to the list (uin, flags): its current status at once
                    int contact = Wire.getInt(body, 0);
                    contacts.add(contact);
                    Conn c = online.get(contact);
                    send(STATUS, c == null ? userStatus(contact, NOT_AVAILABLE, "") : userStatus(contact, c.status, c.description));
                    break;
                }
                case SEND_MSG: {
                    if (uin == 0) {
                        return;
                    }
                    Wire.In message = new Wire.In(body);
                    int to = Wire.uin(message.bytes(1));
                    long seq = message.number(3);
                    String text = message.string(4);
                    long id = messageIds.incrementAndGet();
                    long now = System.currentTimeMillis() / 1000L;
                    // the links (http/https words) in the text, each with its id: the ack's field 5 and the delivery's field 7
                    List<Wire.Out> links = new ArrayList<>();
                    for (String word : text.split("\\s+")) {
                        if (word.startsWith("http://") || word.startsWith("https://")) {
                            long linkId = messageIds.incrementAndGet();
                            DevServer.this.links.put(linkId, word);
                            links.add(new Wire.Out().varint(1, linkId).string(2, word));
                        }
                    }
                    Wire.Out deliveryOut = new Wire.Out().bytes(1, Wire.uin(uin)).varint(2, id & 0x7FFFFFFF)
                            .varint(3, now).varint(4, message.number(2)).string(5, text).bytes(6, new byte[0]);
                    links.forEach(link -> deliveryOut.message(7, link));
                    byte[] delivery = deliveryOut.varint(8, id).varint(9, nextUpdateTime()).toByteArray();
                    log.add(uin + ">" + to + ":" + text);
                    passed.add(new Passed(uin, to, 0, now, id, text));
                    Conn target = online.get(to);
                    int state;
                    if (target != null) {
                        target.send(RECV_MSG, delivery);
                        state = 1;
                    } else {
                        offline.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(packet(RECV_MSG, delivery));
                        state = 2;
                    }
                    Wire.Out ack = new Wire.Out().varint(1, now).varint(2, id).varint(3, seq).varint(4, state);
                    links.forEach(link -> ack.message(5, link));
                    send(SEND_MSG_ACK, ack.toByteArray());
                    break;
                }
                case CONF_CREATE: {
                    // the creator and the listed members; the client's id comes back as the request's seq
                    Wire.In create = new Wire.In(body);
                    Set<Integer> members = ConcurrentHashMap.newKeySet();
                    members.add(uin);
                    for (byte[] m : create.repeated(3)) {
                        members.add((int) new Wire.In(m).number(1));
                    }
                    long id = conferenceIds.incrementAndGet();
                    conferences.put(id, members);
                    byte[] created = new byte[12];
                    Wire.putLong(created, 0, id);
                    Wire.putInt(created, 8, (int) create.number(1));
                    send(CONF_CREATED, created);
                    break;
                }
                case CONF_MSG: {
                    Wire.In message = new Wire.In(body);
                    long conference = message.number(6);
                    Set<Integer> members = conferences.get(conference);
                    long now = System.currentTimeMillis() / 1000L;
                    long id = messageIds.incrementAndGet();
                    int state = 0;
                    if (members != null && members.contains(uin)) {
                        String text = message.string(3);
                        byte[] delivery = new Wire.Out().varint(1, conference).bytes(2, Wire.uin(uin)).varint(3, message.number(1))
                                .varint(4, id & 0x7FFFFFFF).varint(5, now).string(6, text).varint(8, id)
                                .varint(9, nextUpdateTime()).toByteArray();
                        log.add(uin + ">conference " + conference + ":" + text);
                        passed.add(new Passed(uin, 0, conference, now, id, text));
                        for (int member : members) {
                            if (member != uin) {
                                deliver(member, CONF_RECV, delivery);
                            }
                        }
                        state = 1;
                    }
                    send(SEND_MSG_ACK, new Wire.Out().varint(1, now).varint(2, id).varint(3, message.number(2)).varint(4, state).toByteArray());
                    break;
                }
                case CONF_ADD:
                case CONF_REMOVE: {
                    // conference id, seq, then (add) a count and (uin, flags) pairs or (remove) one uin
                    long conference = Wire.getLong(body, 0);
                    Set<Integer> members = conferences.get(conference);
                    if (members == null || !members.contains(uin)) {
                        break;
                    }
                    List<Integer> changed = new ArrayList<>();
                    if (type == CONF_ADD) {
                        for (int i = 0, n = Wire.getInt(body, 12); i < n; i++) {
                            changed.add(Wire.getInt(body, 16 + 8 * i));
                        }
                    } else {
                        changed.add(Wire.getInt(body, 12));
                    }
                    for (int who : changed) {
                        boolean joined = type == CONF_ADD;
                        if (joined ? !members.add(who) : !members.remove(who)) {
                            continue;
                        }
                        byte[] notice = new Wire.Out().bytes(2, Wire.uin(who)).bytes(3, Wire.uin(uin)).varint(4, conference)
                                .varint(5, joined ? 1 : 3).varint(6, System.currentTimeMillis()).varint(7, messageIds.incrementAndGet()).toByteArray();
                        for (int member : members) {
                            deliver(member, CONF_MEMBERSHIP, notice);
                        }
                        if (!joined) {
                            deliver(who, CONF_MEMBERSHIP, notice);
                        }
                    }
                    break;
                }
                case CONF_INFO: {
                    long conference = Wire.getLong(body, 0);
                    Set<Integer> members = conferences.get(conference);
                    if (members == null || !members.contains(uin)) {
                        byte[] failed = new byte[16];
                        Wire.putLong(failed, 0, conference);
                        Wire.putInt(failed, 12, 2);
                        send(CONF_INFO_FAILED, failed);
                        break;
                    }
                    // header (id, version, flags), no properties, then the members
                    List<Integer> list = new ArrayList<>(members);
                    byte[] info = new byte[24 + 4 * list.size()];
                    Wire.putLong(info, 0, conference);
                    Wire.putInt(info, 20, list.size());
                    for (int i = 0; i < list.size(); i++) {
                        Wire.putInt(info, 24 + 4 * i, list.get(i));
                    }
                    send(CONF_INFO_REPLY, info);
                    break;
                }
                default:
                    // acks, notifies and the rest need no answer here
                    break;
            }
        }

        /** Tells every signed-in user who lists this account (or lists no one) its status. */
        void broadcastStatus() {
            byte[] s = userStatus(uin, status, description);
            for (Conn c : new ArrayList<>(online.values())) {
                if (c != this && (c.contacts.isEmpty() || c.contacts.contains(uin))) {
                    c.send(STATUS, s);
                }
            }
        }
    }
}
