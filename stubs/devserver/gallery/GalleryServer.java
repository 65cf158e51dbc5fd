// Stands in for the photo gallery HTTP API, the avatar upload API and the file disk on loopback.
package devserver.gallery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gallery calls under /api/: "user" answers the signed-in owner's slots
 * ({"userSlotsLimit","userSlotsUsed"}); "gallery/list?uin=N" lists N's photos, or the owner's
 * without uin, as {"data":[{uuid, description, verified, visible, resolution:{width,height}}]};
 * a multipart POST to "gallery" (parts "description" and one file part) adds a photo, refused
 * with 415 for a non-image and with {"result":{"status":400,"appStatus":2}} once the slots are
 * used; a multipart POST to "gallery/{uuid}" changes the description; PUT "gallery/order" takes
 * {"order":[uuid...]}; DELETE "gallery/{uuid}" removes one; GET "gallery/{uuid}" gives the image
 * bytes. Avatars: PUT and DELETE /avatars/user,{uin} (the new version told through {@link #messages}), GET
 * /avatars/user,{uin}/s,{W}x{H} gives the stored picture, 404 without one. File disk: POST /me/sfpfile/{path} stores
 * a file (201, its path URL-encoded in X-Gged-Target-Path), GET /me/sfpfile/{path} gives it, honouring a "Range: bytes=N-" header with a
 * Content-Range answer, GET /me/sfpfile/{folder}/ lists the folder ({"result":{"children":[...]}}),
 * and POST /me/publink with X-Gged-Source-Uri: /me/file/{path} (URL-encoded) answers 201 with the link in
 * X-Gged-Publink-Managed-Link; GET on that link gives the file as a download (Content-Disposition),
 * and GET /me/sfpfile{id}, a chat file's id (the id that {@link #messages} gave the link in its
 * message), gives the file that the link publishes. Every request is kept in {@link #requests}.
 */
public final class GalleryServer implements Closeable {
    /** One stored photo. */
    public static final class Photo {
        public final String uuid;
        public String description;
        public final byte[] data;
        public final String type;
        public boolean verified = true;
        public boolean visible = true;

        Photo(String uuid, String description, byte[] data, String type) {
            this.uuid = uuid;
            this.description = description;
            this.data = data;
            this.type = type;
        }
    }

    /** A request as it arrived: method, path with query, headers, body. */
    public static final class Request {
        public final String method;
        public final String target;
        public final Map<String, String> headers;
        public final byte[] body;

        Request(String method, String target, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.target = target;
            this.headers = headers;
            this.body = body;
        }
    }

    private final int owner;
    private final int slots;
    private final Map<Integer, List<Photo>> galleries = new ConcurrentHashMap<>();
    public final Map<Integer, byte[]> avatars = new ConcurrentHashMap<>();
    /** The file disk's files by path, e.g. "/OUTBOX/photo.jpg". */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** The messaging server whose message links (by id) a chat file's download names, and which tells of a new avatar; null: none. */
    public devserver.DevServer messages;
    private HttpServer server;

    /** owner is the account that the app signs in as; it may hold up to slots photos. */
    public GalleryServer(int owner, int slots) {
        this.owner = owner;
        this.slots = slots;
    }

    public GalleryServer start() throws IOException {
        server = devserver.Https.server();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The address the app reads as "galleryUrl", "avatarsUploadUrl" and "avatarsDownloadUrl". */
    public String url() {
        return devserver.Https.url(server);
    }

    /** Puts a photo into uin's gallery, as if uploaded earlier; returns its uuid. */
    public String addPhoto(int uin, String description, byte[] jpeg) {
        String uuid = UUID.randomUUID().toString();
        gallery(uin).add(new Photo(uuid, description, jpeg, "image/jpeg"));
        return uuid;
    }

    public List<Photo> gallery(int uin) {
        return galleries.computeIfAbsent(uin, k -> new CopyOnWriteArrayList<>());
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = devserver.Https.form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            requests.add(new Request(method, ex.getRequestURI().toString(), headers, body));
            if (path.matches("/me/sfpfile\\d+") && method.equals("GET") && messages != null) {
                // a chat file's id in place of its path: the message link that the messaging server gave that id
                String link = String.valueOf(messages.links.get(Long.parseLong(path.substring("/me/sfpfile".length()))));
                fileDisk(ex, method, link.startsWith(url() + "link/") ? link.substring(url().length() + "link".length()) : link, body);
            } else if (path.startsWith("/link/") && files.containsKey(path.substring("/link".length()))) {
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + path.substring(path.lastIndexOf('/') + 1) + "\"");
                fileDisk(ex, "GET", path.substring("/link".length()), body);
            } else if (path.startsWith("/me/sfpfile/")) {
                fileDisk(ex, method, path.substring("/me/sfpfile".length()), body);
            } else if (path.equals("/me/publink")) {
                // the file's path, URL-encoded, under /me/file (app.upload.FilePath)
                String header = ex.getRequestHeaders().getFirst("X-Gged-Source-Uri");
                String source = header == null ? null : URLDecoder.decode(header, StandardCharsets.UTF_8).replaceFirst("^/me/file/", "/");
                if (source == null || !files.containsKey(source)) {
                    json(ex, 404, "{\"result\":{\"status\":404}}");
                } else {
                    ex.getResponseHeaders().set("X-Gged-Publink-Managed-Link", url() + "link" + source);
                    json(ex, 201, "{}");
                }
            } else if (path.startsWith("/avatars/user,")) {
                int uin = Integer.parseInt(path.substring("/avatars/user,".length()).split("/")[0]);
                if (method.equals("GET")) {
                    // the download address (avatarsDownloadUrl): /avatars/user,{uin}/s,{W}x{H}
                    byte[] avatar = avatars.get(uin);
                    if (avatar == null) json(ex, 404, "{\"result\":{\"status\":404}}");
                    else reply(ex, 200, "application/octet-stream", avatar);
                } else {
                    if (method.equals("DELETE")) {
                        avatars.remove(uin);
                    } else {
                        avatars.put(uin, body);
                    }
                    if (messages != null) {
                        // the messaging server tells the account (and who lists it) its avatar's new version
                        messages.userData(uin, "avatar", avatars.containsKey(uin) ? String.valueOf(System.currentTimeMillis()) : "0");
                    }
                    json(ex, 200, "{\"result\":{\"status\":0}}");
                }
            } else if (path.equals("/api/user")) {
                json(ex, 200, new JSONObject().put("userSlotsLimit", slots).put("userSlotsUsed", gallery(owner).size()).toString());
            } else if (path.equals("/api/gallery/list")) {
                int uin = query.containsKey("uin") ? Integer.parseInt(query.get("uin")) : owner;
                JSONArray data = new JSONArray();
                for (Photo p : gallery(uin)) {
                    data.put(new JSONObject().put("uuid", p.uuid).put("description", p.description)
                            .put("verified", p.verified).put("visible", p.visible)
                            .put("resolution", new JSONObject().put("width", 640).put("height", 480)));
                }
                json(ex, 200, new JSONObject().put("data", data).toString());
            } else if (path.equals("/api/gallery/order") && method.equals("PUT")) {
                reorder(new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONArray("order"));
                json(ex, 200, "{}");
            } else if (path.equals("/api/gallery") && method.equals("POST")) {
                upload(ex, body);
            } else if (path.startsWith("/api/gallery/")) {
                item(ex, method, path.substring("/api/gallery/".length()), body);
            } else {
                json(ex, 404, "{\"result\":{\"status\":404}}");
            }
        } catch (RuntimeException | JSONException e) {
            json(ex, 500, "{\"result\":{\"status\":500}}");
        }
    }

    private void fileDisk(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        if (method.equals("POST") || method.equals("PUT")) {
            files.put(path, body);
            // where the file now is, URL-encoded (PhotoUploadTask keys the upload by it)
            ex.getResponseHeaders().set("X-Gged-Target-Path", java.net.URLEncoder.encode(path, StandardCharsets.UTF_8));
            json(ex, 201, "{}");
            return;
        }
        if (path.endsWith("/")) {
            folder(ex, path);
            return;
        }
        byte[] data = files.get(path);
        if (data == null) {
            json(ex, 404, "{\"result\":{\"status\":404}}");
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            from = Math.min(data.length, Integer.parseInt(range.substring(6, range.indexOf('-'))));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
        }
        byte[] part = java.util.Arrays.copyOfRange(data, from, data.length);
        reply(ex, range != null ? 206 : 200, "application/octet-stream", part);
    }

    /** Lists a folder's files and subfolders (those that hold files) as {"result":{"children":[...]}}. */
    private void folder(HttpExchange ex, String folder) throws IOException {
        JSONArray children = new JSONArray();
        java.util.Set<String> folders = new java.util.TreeSet<>();
        try {
            for (Map.Entry<String, byte[]> file : new java.util.TreeMap<>(files).entrySet()) {
                if (!file.getKey().startsWith(folder)) continue;
                String rest = file.getKey().substring(folder.length());
                int slash = rest.indexOf('/');
                if (slash >= 0) {
                    folders.add(rest.substring(0, slash));
                } else {
                    children.put(node(file.getKey(), rest, "file").put("file_size", file.getValue().length));
                }
            }
            for (String name : folders) children.put(node(folder + name + "/", name, "folder"));
            if (children.length() == 0 && !folder.equals("/")) {
                json(ex, 404, "{\"result\":{\"status\":404}}");
                return;
            }
            json(ex, 200, new JSONObject().put("result", new JSONObject().put("children", children)).toString());
        } catch (JSONException e) {
            json(ex, 500, "{\"result\":{\"status\":500}}");
        }
    }

    private static JSONObject node(String path, String name, String type) throws JSONException {
        return new JSONObject().put("name", name).put("node_type", type).put("mod_type", "create")
                .put("mod_time", System.currentTimeMillis() / 1000).put("mod_revision", 1)
                .put("inode", path.hashCode() & 0x7fffffff);
    }

    private void upload(HttpExchange ex, byte[] body) throws IOException, JSONException {
        Map<String, Part> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        Part description = parts.remove("description");
        Part file = parts.isEmpty() ? null : parts.values().iterator().next();
        if (file == null || file.type == null || !file.type.startsWith("image/")) {
            json(ex, 415, "");
            return;
        }
        List<Photo> photos = gallery(owner);
        if (photos.size() >= slots) {
            json(ex, 400, "{\"result\":{\"status\":400,\"appStatus\":2}}");
            return;
        }
        Photo photo = new Photo(UUID.randomUUID().toString(), description == null ? "" : description.text(), file.data, file.type);
        photos.add(photo);
        json(ex, 200, new JSONObject().put("data", new JSONObject().put("uuid", photo.uuid)).toString());
    }

    private void item(HttpExchange ex, String method, String uuid, byte[] body) throws IOException {
        List<Photo> photos = null;
        Photo photo = null;
        for (List<Photo> list : galleries.values()) {
            for (Photo p : list) {
                if (p.uuid.equals(uuid)) {
                    photos = list;
                    photo = p;
                }
            }
        }
        if (photo == null) {
            json(ex, 404, "{\"result\":{\"status\":404}}");
        } else if (method.equals("DELETE")) {
            photos.remove(photo);
            json(ex, 200, "{}");
        } else if (method.equals("POST")) {
            Part description = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body).get("description");
            photo.description = description == null ? "" : description.text();
            json(ex, 200, "{}");
        } else {
            reply(ex, 200, photo.type, photo.data);
        }
    }

    private void reorder(JSONArray order) throws JSONException {
        List<Photo> photos = gallery(owner);
        List<Photo> sorted = new ArrayList<>();
        for (int i = 0; i < order.length(); i++) {
            for (Photo p : photos) {
                if (p.uuid.equals(order.getString(i))) {
                    sorted.add(p);
                }
            }
        }
        for (Photo p : photos) {
            if (!sorted.contains(p)) {
                sorted.add(p);
            }
        }
        photos.clear();
        photos.addAll(sorted);
    }

    private static final class Part {
        final String type;
        final byte[] data;

        Part(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name, in order. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            String section = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
            int split = section.indexOf("\r\n\r\n");
            String head = section.substring(0, split);
            int dataStart = start + split + 4;
            int dataEnd = next - 2;
            Map<String, String> h = new HashMap<>();
            for (String line : head.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    h.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            String disposition = h.getOrDefault("content-disposition", "");
            int n = disposition.indexOf("name=\"");
            String name = n < 0 ? "" : disposition.substring(n + 6, disposition.indexOf('"', n + 6));
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            parts.put(name, new Part(h.get("content-type"), data));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, int code, String text) throws IOException {
        reply(ex, code, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
