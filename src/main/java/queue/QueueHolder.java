package queue;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import pl.pellefen.commons.ggprotocol.GgSession;
import pl.pellefen.commons.ggprotocol.TcpClient;

/**
 * The writing side of a TcpClient connection: sends the packets queued by GgSession.enqueue in
 * order. After readTimeout ms without a packet it sends a keep-alive and starts the session's
 * timeout, which the server's answer stops. When it ends it closes the socket, and the thread of
 * the pair that ends last reports the disconnection.
 */
public final class QueueHolder extends Thread {
    public final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    public final TcpClient client;

    public QueueHolder(TcpClient client) {
        super("TCPClient Sender");
        this.client = client;
    }

    @Override
    public void run() {
        GgSession session = client.owner;
        try {
            while (true) {
                byte[] data = queue.poll(Math.max(client.readTimeout, 1000), TimeUnit.MILLISECONDS);
                if (data == null) {
                    data = GgSession.KEEP_ALIVE_HEADER;
                    session.scheduleReconnect(client.readTimeout);
                }
                OutputStream out = client.outputStream;
                if (out == null) {
                    break;
                }
                out.write(data);
                out.flush();
            }
        } catch (InterruptedException | IOException e) {
            // the connection is over
        }
        client.closeStreams();
        if (client.resetReader()) {
            session.onDisconnect();
        }
    }
}
