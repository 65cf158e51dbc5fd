// Stands in for the account settings HTTP API (privacy and terms settings of each account), on loopback.
package devserver.settings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * GET /settings/{account}?lang=xx answers {"result":{"status":0,"settings":[{"name","value"}...]}};
 * POST /settings/{account}?name=ON&other=OFF stores the given values; POST /settings/{account}/emoticons
 * (form field value) stores the recently used emoticons. Each account starts with the privacy settings
 * on and the terms settings off.
 */
public final class AccountSettingsServer implements Closeable {
    private static final Pattern PATH = Pattern.compile("/settings/(\\d+)(/emoticons)?");
    private static final String[] PRIVACY = {"im_read_status", "im_text_message", "im_links_in_message", "ggpremium_trophy_enabled", "aol_enabled"};
    private static final String[] TERMS = {"terms_commercial_england", "terms_marketing_england", "terms_profiling_england", "england_migrated"};

    private final Map<Integer, Map<String, String>> accounts = new ConcurrentHashMap<>();
    /** The recently used emoticons each account sent. */
    public final Map<Integer, String> emoticons = new ConcurrentHashMap<>();
    private HttpServer server;

    public AccountSettingsServer start() throws IOException {
        server = devserver.Https.server();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The address the app reads as "accountSettingsUrl". */
    public String url() {
        return devserver.Https.url(server);
    }

    /** The stored settings of an account (its defaults until it changes them). */
    public synchronized Map<String, String> settings(int account) {
        return accounts.computeIfAbsent(account, key -> {
            Map<String, String> values = new LinkedHashMap<>();
            for (String name : PRIVACY) values.put(name, "ON");
            for (String name : TERMS) values.put(name, "OFF");
            return values;
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            reply(exchange, 404, "{\"result\":{\"status\":1}}");
            return;
        }
        int account = Integer.parseInt(m.group(1));
        String method = exchange.getRequestMethod();
        if (m.group(2) != null && method.equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            emoticons.put(account, devserver.Https.form(body).getOrDefault("value", ""));
            reply(exchange, 200, "{\"result\":{\"status\":0}}");
        } else if (method.equals("GET")) {
            StringBuilder list = new StringBuilder();
            for (Map.Entry<String, String> e : settings(account).entrySet()) {
                if (list.length() > 0) list.append(',');
                list.append("{\"name\":").append(JSONObject.quote(e.getKey())).append(",\"value\":").append(JSONObject.quote(e.getValue())).append('}');
            }
            reply(exchange, 200, "{\"result\":{\"status\":0,\"settings\":[" + list + "]}}");
        } else if (method.equals("POST")) {
            Map<String, String> changes = devserver.Https.form(exchange.getRequestURI().getRawQuery());
            synchronized (this) {
                settings(account).putAll(changes);
            }
            reply(exchange, 200, "{\"result\":{\"status\":0}}");
        } else {
            reply(exchange, 405, "{\"result\":{\"status\":1}}");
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

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }
}
