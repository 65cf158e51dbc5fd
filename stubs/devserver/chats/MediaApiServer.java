// Stands in for the gif search API (trending and search, as app.gifs.ui.GiphyApi calls it), the link preview API and the media converter, on the loopback address.
package devserver.chats;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /v1/gifs/trending?offset&limit and /v1/gifs/search?q&offset&limit answer pages of the gif
 * catalog; GET /media/{id}.gif serves the gif itself; GET /peek?link= answers the link previews
 * (a JSON array) built from the page fetched at that link (a download, such as a file disk's public
 * link, is a "file" with its name and size); GET /image/converted?src_path=&dim=WxH answers the
 * picture fetched at src_path scaled to fill dim, the overflow cut (the crop its one caller asks), as
 * PNG whatever format asks (the app decodes by content). Start it, then set the system
 * property "gifs.url" (and the "peeksUrl" setting, the "peeksMediaUrl" remote setting) to url().
 */
public final class MediaApiServer implements Closeable {
    /** The colour of the placeholder gif served for every catalog gif (orange). */
    public static final int GIF_COLOR = 0xFFFF6D00;
    /** A 20x20 GIF in GIF_COLOR, drawn here. */
    static final byte[] GIF = solidGif(20, GIF_COLOR);

    static byte[] solidGif(int size, int color) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setRGB(x, y, color);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "gif", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    final HttpServer server;
    final List<String[]> catalog = new ArrayList<>();

    public MediaApiServer() throws IOException {
        server = devserver.Https.server();
        server.createContext("/v1/gifs/", this::gifs);
        server.createContext("/media/", this::media);
        server.createContext("/peek", this::peek);
        server.createContext("/image/converted", this::converted);
    }

    /** Adds a gif to the catalog: id and title (searched by its words). */
    public MediaApiServer addGif(String id, String title) {
        catalog.add(new String[]{id, title});
        return this;
    }

    public MediaApiServer start() {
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

    static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * No api_key, rating or lang parameter is read, unlike the Giphy API, which refuses a request
     * without a valid api_key. Search is a plain substring test of the whole lowercased query
     * against each title, kept in catalog order; for example "cat" also finds "Concatenate". Giphy
     * ranks its results by relevance instead.
     */
    void gifs(HttpExchange exchange) throws IOException {
        Map<String, String> q = devserver.Https.form(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        List<String[]> found = new ArrayList<>();
        if (path.endsWith("/search")) {
            String words = q.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
            for (String[] gif : catalog) {
                if (words.isEmpty() || gif[1].toLowerCase(Locale.ROOT).contains(words)) {
                    found.add(gif);
                }
            }
        } else if (path.endsWith("/trending")) {
            found.addAll(catalog);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        int offset = Math.max(0, number(q.get("offset"), 0));
        int limit = Math.max(0, number(q.get("limit"), 25));
        try {
            JSONArray data = new JSONArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
                String[] gif = found.get(i);
                String url = url() + "media/" + gif[0] + ".gif";
                // Every entry gives 200 by 200 for both renditions, and both point at the same
                // 20x20 placeholder that media serves for any catalog id. Giphy's renditions carry
                // their own sizes and differ from gif to gif.
                JSONObject image = new JSONObject().put("url", url).put("width", "200").put("height", "200");
                data.put(new JSONObject().put("id", gif[0]).put("title", gif[1]).put("url", url)
                        .put("images", new JSONObject().put("fixed_width", image).put("original", image)));
            }
            JSONObject pagination = new JSONObject().put("total_count", found.size()).put("count", data.length()).put("offset", offset);
            JSONObject body = new JSONObject().put("data", data).put("pagination", pagination)
                    .put("meta", new JSONObject().put("status", 200).put("msg", "OK"));
            send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        for (String[] gif : catalog) {
            if (name.equals(gif[0] + ".gif")) {
                send(exchange, 200, "image/gif", GIF);
                return;
            }
        }
        send(exchange, 404, "text/plain", new byte[0]);
    }

    void peek(HttpExchange exchange) throws IOException {
        String link = devserver.Https.form(exchange.getRequestURI().getRawQuery()).get("link");
        JSONArray previews = new JSONArray();
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(link).openConnection();
            page.setConnectTimeout(2000);
            page.setReadTimeout(2000);
            String type = String.valueOf(page.getContentType());
            JSONObject preview = new JSONObject().put("link", link).put("host", page.getURL().getHost());
            String disposition = page.getHeaderField("Content-Disposition");
            if (disposition != null && disposition.startsWith("attachment")) {
                // a download, as the file disk's public links answer: a file that the account may keep on its own disk
                preview.put("type", "file").put("fileName", attribute(disposition, "filename", link.substring(link.lastIndexOf('/') + 1)))
                        .put("fileSize", page.getContentLengthLong() + " B").put("directDownloadLink", link).put("ggdriveSavable", true);
            } else if (type.startsWith("image/")) {
                preview.put("type", "image").put("image", link);
            } else {
                String html;
                try (InputStream in = page.getInputStream()) {
                    html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Matcher title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(html);
                preview.put("type", "link").putOpt("title", title.find() ? title.group(1).trim() : null);
                Matcher meta = Pattern.compile("(?is)<meta\\s[^>]*>").matcher(html);
                while (meta.find()) {
                    String name = attribute(meta.group(), "property", attribute(meta.group(), "name", ""));
                    String content = attribute(meta.group(), "content", null);
                    if (name.equalsIgnoreCase("og:image")) {
                        preview.putOpt("image", content);
                    } else if (name.equalsIgnoreCase("og:description") || name.equalsIgnoreCase("description") && !preview.has("description")) {
                        preview.putOpt("description", content);
                    }
                }
            }
            previews.put(preview);
        } catch (IOException | JSONException | RuntimeException e) {
            // no preview for a link that can't be fetched
        }
        send(exchange, 200, "application/json", previews.toString().getBytes(StandardCharsets.UTF_8));
    }

    void converted(HttpExchange exchange) throws IOException {
        Map<String, String> q = devserver.Https.form(exchange.getRequestURI().getRawQuery());
        java.awt.image.BufferedImage source;
        try (InputStream in = new URL(q.get("src_path")).openStream()) {
            source = javax.imageio.ImageIO.read(in);
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        if (source == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String[] dim = q.getOrDefault("dim", "").split("x");
        int w = number(dim[0], 0) > 0 ? number(dim[0], 0) : source.getWidth();
        int h = dim.length > 1 && number(dim[1], 0) > 0 ? number(dim[1], 0) : source.getHeight();
        double scale = Math.max(w / (double) source.getWidth(), h / (double) source.getHeight());
        int sw = Math.max(1, (int) Math.round(source.getWidth() * scale));
        int sh = Math.max(1, (int) Math.round(source.getHeight() * scale));
        java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = out.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, (out.getWidth() - sw) / 2, (out.getHeight() - sh) / 2, sw, sh, null);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(out, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    static String attribute(String tag, String name, String fallback) {
        Matcher m = Pattern.compile("(?is)\\b" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')").matcher(tag);
        return m.find() ? (m.group(2) != null ? m.group(2) : m.group(3)) : fallback;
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
