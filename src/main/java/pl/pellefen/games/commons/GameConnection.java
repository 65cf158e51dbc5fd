package pl.pellefen.games.commons;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A game's connection to the game server: one JSON object a line each way. It signs in with LOGIN
 * (token, own and opponent's numbers, game id and service names), then hands every object the
 * server sends to onMessage by its "cmd", on the connection's own thread; STATUS goes to the
 * game's status message.
 */
public abstract class GameConnection {
    private static final Map<Integer, GameConnection> BY_OPPONENT = new ConcurrentHashMap<>();

    protected final Context context;
    private final ExecutorService writer = newWriter();
    private volatile boolean started;
    private volatile Thread reader;
    private volatile Socket socket;
    private volatile BufferedWriter out;
    private ConnectionInfo info;

    protected GameConnection(Context context) {
        this.context = context;
    }

    private static ExecutorService newWriter() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
                    Thread t = Executors.defaultThreadFactory().newThread(r);
                    t.setDaemon(true);
                    return t;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** The open connection of the game with that opponent, or null. */
    public static GameConnection forOpponent(int opponentId) {
        return BY_OPPONENT.get(opponentId);
    }

    public void start() {
        started = true;
    }

    public void connect(ConnectionInfo info) {
        this.info = info;
        if (!started || info.host == null || info.host.isEmpty()) {
            return;
        }
        Thread thread = new Thread(this::run, "game-" + info.gameKey);
        thread.setDaemon(true);
        reader = thread;
        thread.start();
    }

    /** Connects again with the last sign-in data, when stopped connections are not. */
    public void reconnect() {
        if (info != null && socket == null && reader == null) {
            connect(info);
        }
    }

    public void stop() {
        started = false;
        Socket current = socket;
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
            }
        }
    }

    public boolean isConnected() {
        return socket != null;
    }

    private void run() {
        ConnectionInfo current = info;
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(current.host, current.port), 10000);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            out = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
            socket = s;
            BY_OPPONENT.put(current.otherId, this);
            post(new JSONObject().put("cmd", "LOGIN").put("token", current.token).put("uin", current.myId)
                    .put("opponent", current.otherId).put("game", current.gameId).put("service", current.gameKey)
                    .put("name", current.gameTitle));
            String line;
            while (started && (line = in.readLine()) != null) {
                deliver(new JSONObject(line));
            }
        } catch (IOException | JSONException e) {
            // The connection is over; onDisconnected tells the game.
        } finally {
            BY_OPPONENT.remove(current.otherId, this);
            socket = null;
            out = null;
            if (reader == Thread.currentThread()) {
                reader = null;
            }
            if (started) {
                onDisconnected();
            }
        }
    }

    /** Sends a command with its parameter; an array parameter goes as a JSON array. */
    public void send(String cmd, Object param) throws JSONException {
        JSONObject message = new JSONObject().put("cmd", cmd);
        if (param != null) {
            message.put("param", param.getClass().isArray() ? new JSONArray(param) : param);
        }
        post(message);
    }

    protected void post(JSONObject message) {
        String line = message.toString();
        writer.execute(() -> {
            BufferedWriter current = out;
            if (current != null) {
                try {
                    current.write(line);
                    current.write('\n');
                    current.flush();
                } catch (IOException ignored) {
                    // The reading side notices the broken connection.
                }
            }
        });
    }

    /** Handles an object as if the server had sent it. */
    public void deliver(JSONObject message) throws JSONException {
        String cmd = message.getString("cmd");
        if ("STATUS".equals(cmd) && context instanceof BaseGameActivity) {
            ((BaseGameActivity) context).setStatusMessage(message.optString("param"));
        } else {
            onMessage(cmd, message);
        }
    }

    /** Handles one object from the server, on the connection's thread. */
    protected abstract void onMessage(String cmd, JSONObject message) throws JSONException;

    /** The server closed the connection, or it broke, while the game was running. */
    protected void onDisconnected() {
    }
}
