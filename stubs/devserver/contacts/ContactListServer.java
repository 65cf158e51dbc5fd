// Stands in for the contact list API (unicontacter: each account's groups, contacts and conferences, versioned), the address book export and the abuse reports, on loopback.
package devserver.contacts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /contactList/user,{uin}?changedFromVersion=v answers 304 when v is the list's version, else
 * the whole list {"contacts","conferences","groups"}. POST (changes: new groups, contacts and
 * attributes get ids, answered in the order sent) and DELETE (links and attributes by gid and aid;
 * a contact left in no group is gone) need the list's version in x-contactlist-version, else 409.
 * Every answer carries the version in x-contactlist-version. POST /addressBookExport/user,{uin}
 * takes a gzipped JSON address book. Each account starts with the four special groups. Both need
 * the account's IM token ("Authorization: IMToken ..."), else 401.
 */
public final class ContactListServer implements Closeable {
    private static final Pattern PATH = Pattern.compile("/(contactList|addressBookExport)/user,(\\d+)");

    /** One account's list. */
    public static final class Account {
        public int version = 1;
        public final List<JSONObject> groups = new ArrayList<>();
        public final Map<Integer, JSONObject> contacts = new LinkedHashMap<>();
        int nextId = 100;

        Account() {
            String[] names = {"Ignorowani", "Moje kontakty", "Ulubione", "Boty"};
            for (int gid = 1; gid <= 4; gid++) {
                groups.add(object("gid", gid, "name", names[gid - 1], "type", "special", "expanded", 1));
            }
        }
    }

    private final Map<Integer, Account> accounts = new ConcurrentHashMap<>();
    /** The address books each account exported, as sent. */
    public final Map<Integer, JSONObject> exports = new ConcurrentHashMap<>();
    public final List<JSONObject> abuseReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer server;

    public ContactListServer start() throws IOException {
        server = devserver.Https.server();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The address the app reads as "unicontacterUrl". */
    public String url() {
        return devserver.Https.url(server);
    }

    public synchronized Account account(int uin) {
        return accounts.computeIfAbsent(uin, key -> new Account());
    }

    /** Puts a contact with a number and a shown name into the account's "Moje kontakty"; returns its cid. */
    public synchronized int addContact(int uin, int number, String showName) {
        Account account = account(uin);
        int cid = account.nextId++;
        JSONArray attributes = new JSONArray()
                .put(object("aid", account.nextId++, "type", "GGNumber", "value", String.valueOf(number)))
                .put(object("aid", account.nextId++, "type", "ShowName", "value", showName));
        account.contacts.put(cid, object("cid", cid, "gids", new JSONArray().put(2), "attributes", attributes));
        account.version++;
        return cid;
    }

    /** The address the app reads as "abuseReportUrl"; the reports posted there are kept in {@link #abuseReports}. */
    public String abuseReportUrl() {
        return url() + "abuseReports";
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/abuseReports")) {
            try {
                abuseReports.add(new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                reply(exchange, 200, -1, "{}");
            } catch (JSONException e) {
                reply(exchange, 400, -1, "{}");
            }
            return;
        }
        Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
        if (!m.matches()) {
            reply(exchange, 404, -1, "{}");
            return;
        }
        int uin = Integer.parseInt(m.group(2));
        if (!("IMToken " + devserver.DevServer.token(uin)).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            // not the account's own IM token (DevServer issues it at sign-in)
            reply(exchange, 401, -1, "{}");
            return;
        }
        String method = exchange.getRequestMethod();
        try {
            if (m.group(1).equals("addressBookExport")) {
                InputStream in = exchange.getRequestBody();
                if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    in = new GZIPInputStream(in);
                }
                exports.put(uin, new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                reply(exchange, 200, -1, "{}");
                return;
            }
            synchronized (this) {
                Account account = account(uin);
                if (method.equals("GET")) {
                    String query = exchange.getRequestURI().getQuery();
                    Matcher since = Pattern.compile("changedFromVersion=(-?\\d+)").matcher(query == null ? "" : query);
                    if (since.find() && Integer.parseInt(since.group(1)) == account.version) {
                        reply(exchange, 304, account.version, null);
                    } else {
                        reply(exchange, 200, account.version, list(account).toString());
                    }
                    return;
                }
                String sent = exchange.getRequestHeaders().getFirst("x-contactlist-version");
                if (sent == null || Integer.parseInt(sent.trim()) != account.version) {
                    reply(exchange, 409, account.version, "{}");
                    return;
                }
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (method.equals("POST")) {
                    JSONObject answer = update(account, body);
                    account.version++;
                    reply(exchange, 200, account.version, answer.toString());
                } else if (method.equals("DELETE")) {
                    delete(account, body);
                    account.version++;
                    reply(exchange, 200, account.version, "{}");
                } else {
                    reply(exchange, 405, account.version, "{}");
                }
            }
        } catch (JSONException | NumberFormatException e) {
            reply(exchange, 400, -1, "{}");
        }
    }

    private static JSONObject list(Account account) throws JSONException {
        JSONArray contacts = new JSONArray();
        JSONArray conferences = new JSONArray();
        for (JSONObject contact : account.contacts.values()) {
            (contact.optBoolean("conference") ? conferences : contacts).put(contact);
        }
        return object("contacts", contacts, "conferences", conferences, "groups", new JSONArray(account.groups));
    }

    private static JSONObject update(Account account, JSONObject body) throws JSONException {
        JSONArray groupsOut = new JSONArray();
        JSONArray groups = body.optJSONArray("groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject sent = groups.getJSONObject(i);
            int gid = sent.optInt("gid", -1);
            JSONObject group = null;
            for (JSONObject g : account.groups) {
                if (g.getInt("gid") == gid) group = g;
            }
            if (group == null) {
                gid = account.nextId++;
                group = object("gid", gid);
                account.groups.add(group);
            }
            group.put("name", sent.opt("name")).put("type", sent.opt("type")).put("expanded", sent.optInt("expanded"));
            groupsOut.put(object("gid", gid));
        }
        JSONObject answer = object("groups", groupsOut);
        for (String kind : new String[]{"contacts", "conferences"}) {
            JSONArray out = new JSONArray();
            JSONArray contacts = body.optJSONArray(kind);
            for (int i = 0; contacts != null && i < contacts.length(); i++) {
                JSONObject sent = contacts.getJSONObject(i);
                JSONObject contact = sent.has("cid") ? account.contacts.get(sent.getInt("cid")) : null;
                if (contact == null) {
                    int cid = account.nextId++;
                    contact = object("cid", cid, "gids", new JSONArray(), "attributes", new JSONArray());
                    if (kind.equals("conferences")) contact.put("conference", true);
                    account.contacts.put(cid, contact);
                }
                JSONArray gids = contact.getJSONArray("gids");
                JSONArray sentGids = sent.optJSONArray("gids");
                for (int j = 0; sentGids != null && j < sentGids.length(); j++) {
                    if (!contains(gids, sentGids.getInt(j))) gids.put(sentGids.getInt(j));
                }
                JSONArray attributes = contact.getJSONArray("attributes");
                JSONArray aidsOut = new JSONArray();
                JSONArray sentAttributes = sent.optJSONArray("attributes");
                for (int j = 0; sentAttributes != null && j < sentAttributes.length(); j++) {
                    JSONObject a = sentAttributes.getJSONObject(j);
                    JSONObject attribute = null;
                    for (int k = 0; a.has("aid") && k < attributes.length(); k++) {
                        if (attributes.getJSONObject(k).getInt("aid") == a.getInt("aid")) attribute = attributes.getJSONObject(k);
                    }
                    if (attribute == null) {
                        attribute = object("aid", account.nextId++, "type", a.optString("type"));
                        attributes.put(attribute);
                    }
                    attribute.put("value", a.opt("value"));
                    aidsOut.put(object("aid", attribute.getInt("aid")));
                }
                out.put(object("cid", contact.getInt("cid"), "attributes", aidsOut));
            }
            answer.put(kind, out);
        }
        return answer;
    }

    private static void delete(Account account, JSONObject body) throws JSONException {
        for (String kind : new String[]{"contacts", "conferences"}) {
            JSONArray contacts = body.optJSONArray(kind);
            for (int i = 0; contacts != null && i < contacts.length(); i++) {
                JSONObject sent = contacts.getJSONObject(i);
                JSONObject contact = account.contacts.get(sent.getInt("cid"));
                if (contact == null) continue;
                contact.put("gids", without(contact.getJSONArray("gids"), sent.optJSONArray("gids"), null));
                contact.put("attributes", without(contact.getJSONArray("attributes"), sent.optJSONArray("aids"), "aid"));
                if (contact.getJSONArray("gids").length() == 0) account.contacts.remove(contact.getInt("cid"));
            }
        }
    }

    private static JSONArray without(JSONArray items, JSONArray ids, String key) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            int id = key == null ? items.getInt(i) : items.getJSONObject(i).getInt(key);
            if (ids == null || !contains(ids, id)) out.put(items.get(i));
        }
        return out;
    }

    private static boolean contains(JSONArray array, int value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getInt(i) == value) return true;
        }
        return false;
    }

    private static JSONObject object(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    private static void reply(HttpExchange exchange, int code, int version, String body) throws IOException {
        if (version >= 0) exchange.getResponseHeaders().set("x-contactlist-version", String.valueOf(version));
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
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
