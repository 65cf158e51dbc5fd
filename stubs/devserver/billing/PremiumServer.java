// Stands in for the premium (GG Premium) HTTP API on the loopback address: premium is never active.
package devserver.billing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /v1/gg/ggPremiumStatus/{ggNumber} answers that premium is not active; POST
 * /v1/gg/ggPremiumConfirm/{ggNumber} records the purchase sent (JSON order_id, period, provider, price,
 * currency_name) and, as no store can vouch for it here, answers that premium is not active. Start it,
 * then set the ggPremiumUrl setting to url().
 */
public final class PremiumServer implements Closeable {
    final HttpServer server;
    /** The numbers whose status was asked for, in order. */
    public final List<Integer> statusRequests = Collections.synchronizedList(new ArrayList<>());
    /** The purchases sent for confirmation, with the number they were sent for under "ggNumber". */
    public final List<JSONObject> confirmations = Collections.synchronizedList(new ArrayList<>());

    public PremiumServer() throws IOException {
        server = devserver.Https.server();
        server.createContext("/v1/gg/ggPremiumStatus/", this::status);
        server.createContext("/v1/gg/ggPremiumConfirm/", this::confirm);
    }

    public PremiumServer start() {
        server.start();
        return this;
    }

    public String url() {
        return devserver.Https.url(server);
    }

    void status(HttpExchange exchange) throws IOException {
        statusRequests.add(number(exchange));
        inactive(exchange);
    }

    void confirm(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            confirmations.add(new JSONObject(body).put("ggNumber", number(exchange)));
        } catch (JSONException e) {
            send(exchange, 400, "{}");
            return;
        }
        inactive(exchange);
    }

    static int number(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
    }

    static void inactive(HttpExchange exchange) throws IOException {
        send(exchange, 200, "{\"ggPremiumActive\":false,\"ggPremiumEndTime\":0}");
    }

    static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
