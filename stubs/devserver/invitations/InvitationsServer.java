// Stands in for the invitations HTTP API on loopback: records the contact invitations an account sends.
package devserver.invitations;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /objects?ids=user,cid:{n}&links=contacts,{uin} (NotificationCenter.requestContact) links the
 * invited contact to the inviting account's contacts: the invitation is recorded in
 * {@link #invitations} and the linked object answered as {"result":{"status":0,"objects":[{"id",
 * "links":[...]}]}}; a request without both is refused with 400.
 */
public final class InvitationsServer implements Closeable {
    /** One recorded invitation: the inviting account's uin and the invited object ("cid:3"). */
    public static final class Invitation {
        public final int from;
        public final String invited;

        Invitation(int from, String invited) {
            this.from = from;
            this.invited = invited;
        }
    }

    public final List<Invitation> invitations = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public InvitationsServer start() throws IOException {
        server = devserver.Https.server();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The address the app reads as "invitationsUrl". */
    public String url() {
        return devserver.Https.url(server);
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = devserver.Https.form(exchange.getRequestURI().getRawQuery());
        String ids = query.get("ids");
        String links = query.get("links");
        if (!exchange.getRequestURI().getPath().equals("/objects")) {
            reply(exchange, 404, "{\"result\":{\"status\":404}}");
        } else if (ids == null || !ids.startsWith("user,") || links == null || !links.startsWith("contacts,")) {
            reply(exchange, 400, "{\"result\":{\"status\":400}}");
        } else {
            try {
                invitations.add(new Invitation(Integer.parseInt(links.substring("contacts,".length())), ids.substring("user,".length())));
                JSONObject object = new JSONObject().put("id", ids).put("links", new JSONArray().put(links));
                reply(exchange, 200, new JSONObject().put("result", new JSONObject().put("status", 0)
                        .put("objects", new JSONArray().put(object))).toString());
            } catch (NumberFormatException | JSONException e) {
                reply(exchange, 400, "{\"result\":{\"status\":400}}");
            }
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
