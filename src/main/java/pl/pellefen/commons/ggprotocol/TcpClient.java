/*
 * Runs one TCP or TLS connection on its own receiver thread. connect starts the thread; run opens
 * the socket and loops, filling buffers of exactly the size the owning GgSession asks for and
 * handing each full buffer to onPacketReceived. The session's expectingHeader and packetLength
 * then pick the next size: 8 for a header, or packetLength for a body. reading, thread and reader
 * together decide when the client is inactive, and run calls onDisconnect once updateActiveState
 * says so. Shared fields are changed under the lock on this.
 */
package pl.pellefen.commons.ggprotocol;

import queue.QueueHolder;

import android.net.SSLCertificateSocketFactory;
import android.net.TrafficStats;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class TcpClient implements Runnable {
    public String host;
    public InputStream inputStream;
    /**
     * Because it is volatile, other threads see the stream set on the receiver thread, and the
     * null left by closeStreams, without taking the lock.
     */
    public volatile OutputStream outputStream;
    public int port;
    public QueueHolder reader;
    public int readTimeout;
    /**
     * This is true from connect until a connect failure clears it, or until updateActiveState
     * finds both thread and reader null. connect does nothing while it is true.
     */
    public boolean reading;
    public final GgSession owner;
    public Socket socket;
    public Thread thread;
    public boolean useSsl;

    public TcpClient(GgSession ggSession) {
        this.owner = ggSession;
    }

    @Override
    public final void run() {
        try {
            TrafficStats.setThreadStatsTag(1);
            if (this.useSsl) {
                // The 60000 ms handshake timeout applies only on the TLS path. The plain socket
                // connects with no explicit timeout.
                this.socket = SSLCertificateSocketFactory.getDefault(60000).createSocket(this.host, this.port);
            } else {
                this.socket = new Socket();
                this.socket.connect(new InetSocketAddress(InetAddress.getByName(this.host), this.port));
            }
            // Disables Nagle's algorithm so small packets are sent at once.
            this.socket.setTcpNoDelay(true);
            this.inputStream = this.socket.getInputStream();
            this.outputStream = this.socket.getOutputStream();
        } catch (IOException e) {
            // Tearing down and clearing reading lets a later connect start a fresh receiver
            // thread.
            synchronized (this) {
                closeStreams();
                this.reading = false;
            }
            GgSession session = this.owner;
            ProtocolListener listener = session.listener;
            session.loggedIn = false;
            if (listener.isAuthenticated()) {
                session.serverHost = null;
            }
            session.state = 0;
            session.listener.onFailure((byte) 3, e);
            // Any queued retry message 0 is removed first, so at most one retry is pending.
            session.uiHandler.removeMessages(0);
            if (session.reconnectPending) {
                // The retry runs after the current backoff, and the stored delay doubles up to
                // maxBackoffMillis, so 1000 leads to 2000 and then 4000 until the cap.
                int delay = session.backoffMillis;
                session.backoffMillis = Math.min(delay * 2, session.maxBackoffMillis);
                session.uiHandler.sendEmptyMessageDelayed(0, (long) delay);
            }
            return;
        }
        // The reader is started only after the streams exist. interruptReader and TimeoutThread
        // stop it through its interrupt.
        this.reader = new QueueHolder(this);
        this.reader.start();
        GgSession ggSession = this.owner;
        ggSession.loggedIn = true;
        ggSession.expectingHeader = true;
        ggSession.listener.onFailure((byte) 0, null);
        int toRead = 8;
        if (!ggSession.expectingHeader) {
            toRead = ggSession.packetLength;
            if (toRead == 0) {
                ggSession.onPacketReceived(new byte[0]);
                toRead = 8;
            }
        }
        // buffer must fill to exactly its length, but a read may return fewer bytes. filled tracks
        // how much has arrived, and each new read asks only for the rest.
        byte[] buffer = new byte[toRead];
        int filled = 0;
        try {
            while (toRead != 0) {
                byte[] chunk = new byte[toRead];
                int read;
                try {
                    // An IOException, or a stream already nulled by closeStreams, ends the loop as
                    // a normal disconnect.
                    read = this.inputStream.read(chunk);
                } catch (IOException | NullPointerException e) {
                    break;
                }
                if (read == -1) {
                    break;
                }
                for (int index = 0; index < read; index++) {
                    buffer[filled + index] = chunk[index];
                }
                filled += read;
                // By the time the session has consumed the buffer, it has updated expectingHeader
                // and packetLength. A zero-length body is delivered at once as an empty array and
                // is followed by a header read. Otherwise packetLength 120 gives a 120-byte
                // buffer.
                if (filled == buffer.length) {
                    this.owner.onPacketReceived(buffer);
                    GgSession session = this.owner;
                    if (!session.expectingHeader) {
                        toRead = session.packetLength;
                        if (toRead == 0) {
                            session.onPacketReceived(new byte[0]);
                            toRead = 8;
                        }
                    } else {
                        toRead = 8;
                    }
                    try {
                        buffer = new byte[toRead];
                    } catch (OutOfMemoryError e) {
                        // The rethrow adds the requested size to the message, so an oversized
                        // packetLength shows up in the error.
                        throw new OutOfMemoryError(e.getMessage() + " (buffer.length=" + toRead + ")");
                    }
                    filled = 0;
                } else {
                    // On a short read, for example 8 needed and 3 read, filled becomes 3 and
                    // toRead becomes 5.
                    toRead = buffer.length - filled;
                }
            }
        } catch (Throwable th) {
            // This runs the same cleanup as a normal exit, and then the throwable propagates.
            interruptReader();
            boolean inactive;
            synchronized (this) {
                this.thread = null;
                inactive = updateActiveState();
            }
            if (inactive) {
                this.owner.onDisconnect();
            }
            throw th;
        }
        // After thread is cleared, onDisconnect runs only if updateActiveState reports inactive.
        // That needs reader to be null as well, unless reading was already false.
        interruptReader();
        boolean inactive;
        synchronized (this) {
            this.thread = null;
            inactive = updateActiveState();
        }
        if (inactive) {
            this.owner.onDisconnect();
        }
    }

    /**
     * The NullPointerException is swallowed when no reader exists yet or it has been reset.
     */
    public final synchronized void interruptReader() {
        try {
            this.reader.interrupt();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Each step is tried on its own, so one failure or null field does not skip the rest.
     * Afterwards all three fields are null.
     */
    public final synchronized void closeStreams() {
        try {
            this.socket.shutdownInput();
        } catch (Exception e) {
        }
        try {
            this.socket.shutdownOutput();
        } catch (Exception e) {
        }
        try {
            this.inputStream.close();
        } catch (Exception e) {
        }
        try {
            this.outputStream.close();
        } catch (Exception e) {
        }
        try {
            this.socket.close();
        } catch (Exception e) {
        }
        this.inputStream = null;
        this.outputStream = null;
        this.socket = null;
    }

    /**
     * Drops the reader and reports whether the client is now inactive, using the same rule as the
     * receiver thread's exit.
     */
    public final synchronized boolean resetReader() {
        this.reader = null;
        return updateActiveState();
    }

    public final synchronized boolean updateActiveState() {
        if (this.reader == null && this.thread == null) {
            this.reading = false;
        }
        return !this.reading;
    }

    /**
     * The call is ignored while reading is true, so at most one receiver thread runs per client.
     */
    public final synchronized void connect(int port, String host, boolean useSsl) {
        if (!this.reading) {
            this.reading = true;
            this.host = host;
            this.port = port;
            this.useSsl = useSsl;
            this.thread = new Thread(this, "TCPClient Receiver");
            this.thread.start();
        }
    }
}
