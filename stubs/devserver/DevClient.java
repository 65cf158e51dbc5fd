// Stands in for a second messenger on the local messaging server (part of its replacement): signs in and trades messages and status.
package devserver;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Speaks the client side of DevServer's packets, as GgSession does. */
public final class DevClient implements Closeable {
    private final Socket socket;
    private final OutputStream out;
    private int seq;
    /** Received messages: "from:text". */
    public final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
    /** Received status changes: "uin:status". */
    public final BlockingQueue<String> statuses = new LinkedBlockingQueue<>();
    /** Received conference messages: "conference/from:text". */
    public final BlockingQueue<String> conferenceMessages = new LinkedBlockingQueue<>();
    /** Acks of sent messages: "seq:state" (1 delivered, 2 queued). */
    public final BlockingQueue<String> acks = new LinkedBlockingQueue<>();
    private final BlockingQueue<Boolean> login = new LinkedBlockingQueue<>();

    public DevClient(DevServer server) throws IOException {
        socket = new Socket(InetAddress.getLoopbackAddress(), server.port());
        out = socket.getOutputStream();
        Thread reader = new Thread(this::read, "devclient");
        reader.setDaemon(true);
        reader.start();
    }

    /** Signs in with the given status; returns whether the server accepted the password. */
    public boolean login(int uin, String password, int status) throws InterruptedException {
        send(DevServer.LOGIN, new Wire.Out().bytes(2, Wire.uin(uin)).varint(8, status)
                .string(34, password).toByteArray());
        Boolean ok = login.poll(10, TimeUnit.SECONDS);
        return ok != null && ok;
    }

    public void listContacts(int... uins) {
        Wire.Out list = new Wire.Out().varint(1, 0);
        for (int uin : uins) {
            list.message(2, new Wire.Out().bytes(1, Wire.uin(uin)).varint(2, 1));
        }
        send(DevServer.CONTACT_LIST, list.toByteArray());
    }

    public void setStatus(int status, String description) {
        Wire.Out info = new Wire.Out().varint(1, status);
        if (description != null) {
            info.string(2, description);
        }
        send(DevServer.NEW_STATUS, new Wire.Out().message(1, info).toByteArray());
    }

    public int sendMessage(int to, String text) {
        int id = ++seq;
        send(DevServer.SEND_MSG, new Wire.Out().bytes(1, Wire.uin(to)).varint(2, 8).varint(3, id)
                .string(4, text).varint(9, System.currentTimeMillis() / 1000L).toByteArray());
        return id;
    }

    public int sendConferenceMessage(long conference, String text) {
        int id = ++seq;
        send(DevServer.CONF_MSG, new Wire.Out().varint(1, 8).varint(2, id).string(3, text).varint(6, conference)
                .varint(7, System.currentTimeMillis() / 1000L).toByteArray());
        return id;
    }

    private synchronized void send(int type, byte[] body) {
        byte[] header = new byte[8];
        Wire.putInt(header, 0, type);
        Wire.putInt(header, 4, body.length);
        try {
            out.write(header);
            out.write(body);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void read() {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] header = new byte[8];
            while (true) {
                in.readFully(header);
                byte[] body = new byte[Wire.getInt(header, 4)];
                in.readFully(body);
                switch (Wire.getInt(header, 0)) {
                    case DevServer.LOGIN_OK:
                        login.add(true);
                        break;
                    case DevServer.LOGIN_FAILED:
                        login.add(false);
                        break;
                    case DevServer.RECV_MSG: {
                        Wire.In m = new Wire.In(body);
                        messages.add(Wire.uin(m.bytes(1)) + ":" + m.string(5));
                        break;
                    }
                    case DevServer.CONF_RECV: {
                        Wire.In m = new Wire.In(body);
                        conferenceMessages.add(m.number(1) + "/" + Wire.uin(m.bytes(2)) + ":" + m.string(6));
                        break;
                    }
                    case DevServer.SEND_MSG_ACK: {
                        Wire.In a = new Wire.In(body);
                        acks.add(a.number(3) + ":" + a.number(4));
                        break;
                    }
                    case DevServer.STATUS:
                    case DevServer.STATUS_LIST:
                        for (int off = 0; off + 28 <= body.length; off += 28 + Wire.getInt(body, off + 24)) {
                            statuses.add(Wire.getInt(body, off) + ":" + (body[off + 4] & 0xFF));
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            login.add(false);
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
