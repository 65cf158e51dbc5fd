// Stands in for the HTTP APIs of the notifications part (log upload, notification center, push confirm), on the loopback address.
package devserver.notifications;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log upload: POST /uploadLogs (header GG) and /android/logs/upload_log.php take a multipart zip;
 * uploads() lists the file names in each. Notification center: GET
 * notifycenter/v1/userServicesStatus, POST notifycenter/v1/registerUser and
 * registerUserExternalService (JSON serviceName, userRegisterAction) over the services added with
 * addService. POST /push/clientConfirm records the push confirmations. Start it, then set the
 * system properties "logs.url" and "push.confirm.url", and the notificationCenterUrl setting, to url().
 */
public final class NotificationsServer implements Closeable {
    /** One received log archive: the path it came to, its GG header and the names of the files in it. */
    public static final class Upload {
        public final String path;
        public final String ggNumber;
        public final List<String> files;

        Upload(String path, String ggNumber, List<String> files) {
            this.path = path;
            this.ggNumber = ggNumber;
            this.files = files;
        }
    }

    final HttpServer server;
    final Map<String, JSONObject> services = new LinkedHashMap<>();
    final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    final List<String> confirmations = Collections.synchronizedList(new ArrayList<>());
    volatile int uploadStatus = 200;

    public NotificationsServer() throws IOException {
        server = devserver.Https.server();
        server.createContext("/uploadLogs", this::upload);
        server.createContext("/android/logs/upload_log.php", this::upload);
        server.createContext("/notifycenter/v1/", this::notifyCenter);
        // Every path under /images/ answers an empty PNG body, unlike a real image server, which
        // returns the picture's bytes.
        server.createContext("/images/", e -> send(e, 200, "image/png", new byte[0]));
        server.createContext("/push/clientConfirm", this::confirm);
    }

    /** A service of the notification center; clientAction is CHECKBOX (toggled here) or URL (opened in a browser). */
    public synchronized NotificationsServer addService(String name, String visibleName, String description, boolean active, String clientAction) {
        try {
            services.put(name, new JSONObject().put("serviceName", name).put("serviceVisibleName", visibleName)
                    .put("description", description).put("isActive", active).put("isCheckboxVisible", true)
                    .put("clientAction", clientAction));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public synchronized boolean isActive(String name) {
        return services.get(name).optBoolean("isActive");
    }

    /** The status the log upload answers with (200 unless set). */
    public void setUploadStatus(int status) {
        uploadStatus = status;
    }

    public List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    public List<String> confirmations() {
        return new ArrayList<>(confirmations);
    }

    public NotificationsServer start() {
        server.start();
        return this;
    }

    public String url() {
        return devserver.Https.url(server);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        List<String> files = new ArrayList<>();
        byte[] zip = type == null ? null : zipPart(body, type);
        if (zip != null) {
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    files.add(entry.getName());
                }
            }
        }
        if (zip == null || files.isEmpty()) {
            send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        int status = uploadStatus;
        if (status == 200) {
            // Only the archive's entry names are kept; the log files' contents are dropped,
            // whereas a real log upload endpoint stores the uploaded logs.
            uploads.add(new Upload(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("GG"), files));
        }
        send(exchange, status, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes of the first part with a file name in a multipart body. */
    static byte[] zipPart(byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String marker = new String(boundary, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(marker); start >= 0; start = text.indexOf(marker, start + marker.length())) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + marker, start + marker.length());
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            if (text.substring(start, headersEnd).contains("filename=")) {
                return text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    void notifyCenter(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/notifycenter/v1/".length());
        try {
            synchronized (this) {
                if (name.equals("userServicesStatus") && exchange.getRequestMethod().equals("GET")) {
                    JSONArray list = new JSONArray();
                    for (JSONObject service : services.values()) {
                        list.put(service);
                    }
                    send(exchange, 200, "application/json", list.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (exchange.getRequestMethod().equals("POST") && (name.equals("registerUser") || name.equals("registerUserExternalService"))) {
                    JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    JSONObject service = services.get(request.optString("serviceName"));
                    String action = request.optString("userRegisterAction");
                    if (service == null || !(action.equals("REGISTER") || action.equals("UNREGISTER"))) {
                        send(exchange, 400, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    JSONObject answer = new JSONObject();
                    if (name.equals("registerUser")) {
                        service.put("isActive", action.equals("REGISTER"));
                    } else {
                        answer.put("url", url() + "external/" + service.getString("serviceName") + "?action=" + action);
                    }
                    send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }

    void confirm(HttpExchange exchange) throws IOException {
        confirmations.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
