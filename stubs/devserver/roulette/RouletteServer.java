// Stands in for the roulette and public directory (braledex) HTTP APIs on loopback.
package devserver.roulette;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import devserver.DevServer;

/**
 * Roulette: POST /roulettes/gg/pl:{uin} with the form fields lat, lng, gender (the search's filter
 * as the app sends it: 1 male, 2 female, none for all) and age_ranges[] ("from,to") picks a stranger
 * who fits (a person's own gender is the directory's: 1 female, 2 male) and answers
 * {"result":{"rouletteId","waitTime":0}}; with nobody fitting it answers {"result":{"waitTime":201}} (201: nobody available),
 * and a blocked uin gets 403 with {"waitTime":N}. Each match is kept in {@link #matches}, and a
 * moment after the answer the messaging server given to the constructor pushes it to the searching
 * account (packet 132 "vegas/roulette_result": {"roulette_id", "user":{uin, label, age, gender,
 * city, status_description, about_me}}).
 * Directory: GET /persons/user,{uin} answers {"result":{"status":0,"users":[person]}}, 404 for a uin
 * it doesn't hold; PUT on the same path stores the sent form fields, and GET /persons lists the
 * people whose fields contain every query condition (or whose uin is in uins[]) as
 * {"result":{"status":0,"users":[...],"nextOffset":0}}. Games: GET /games/{name} answers the graphics archive of {@link #archives}.
 * Every request is kept in {@link #requests}.
 */
public final class RouletteServer implements Closeable {
    /** A request as it arrived: method, path with query, form or body text. */
    public static final class Request {
        public final String method;
        public final String target;
        public final String body;

        Request(String method, String target, String body) {
            this.method = method;
            this.target = target;
            this.body = body;
        }
    }

    /** A person of the directory; the roulette picks among them. */
    public static final class Person {
        public final int uin;
        public final Map<String, Object> fields = new LinkedHashMap<>();

        /** gender: the directory's code, 1 female, 2 male. */
        public Person(int uin, String label, int gender, int age, String city) {
            this.uin = uin;
            fields.put("label", label);
            fields.put("name", label);
            fields.put("gender", gender);
            fields.put("age", age);
            fields.put("city", city);
            fields.put("status", 2);
        }

        JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject().put("id", uin);
            for (Map.Entry<String, Object> field : fields.entrySet()) {
                json.put(field.getKey(), field.getValue());
            }
            return json;
        }
    }

    public final Map<Integer, Person> people = new ConcurrentHashMap<>();
    /** rouletteId to the stranger it matched. */
    public final Map<String, Person> matches = new ConcurrentHashMap<>();
    public final List<Integer> blocked = new CopyOnWriteArrayList<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** Game graphics archives (zip) by name. */
    public final Map<String, byte[]> archives = new ConcurrentHashMap<>();
    /** The messaging server that pushes the matches, or null. */
    private final DevServer messaging;
    private HttpServer server;

    public RouletteServer() {
        this(null);
    }

    public RouletteServer(DevServer messaging) {
        this.messaging = messaging;
    }

    public RouletteServer add(Person person) {
        people.put(person.uin, person);
        return this;
    }

    public RouletteServer start() throws IOException {
        server = devserver.Https.server();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The address to set as the API's base URL. */
    public String url() {
        return devserver.Https.url(server);
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        requests.add(new Request(method, exchange.getRequestURI().toString(), body));
        try {
            if (path.startsWith("/roulettes/gg/pl:") && method.equals("POST")) {
                roulette(exchange, Integer.parseInt(path.substring("/roulettes/gg/pl:".length())), decode(body));
            } else if (path.startsWith("/persons/user,")) {
                person(exchange, Integer.parseInt(path.substring("/persons/user,".length())), method, decode(body));
            } else if (path.startsWith("/games/") && archives.containsKey(path.substring(7))) {
                byte[] zip = archives.get(path.substring(7));
                exchange.sendResponseHeaders(200, zip.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(zip);
                }
            } else if (path.equals("/persons")) {
                search(exchange, decode(exchange.getRequestURI().getRawQuery()));
            } else {
                send(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (JSONException | NumberFormatException e) {
            send(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    private void roulette(HttpExchange exchange, int uin, Map<String, List<String>> form) throws IOException,
            JSONException {
        if (blocked.contains(uin)) {
            send(exchange, 403, new JSONObject().put("waitTime", 60));
            return;
        }
        String gender = first(form, "gender");
        String[] ages = first(form, "age_ranges[]") == null ? new String[]{"16", "120"} : first(form, "age_ranges[]").split(",");
        int from = Integer.parseInt(ages[0].trim());
        int to = Integer.parseInt(ages[ages.length - 1].trim());
        for (Person person : people.values()) {
            int age = ((Number) person.fields.get("age")).intValue();
            boolean genderFits = gender == null || String.valueOf(person.fields.get("gender")).equals(String.valueOf(3 - Integer.parseInt(gender)));
            if (person.uin != uin && genderFits && age >= from && age <= to) {
                String id = UUID.randomUUID().toString();
                matches.put(id, person);
                send(exchange, 200, new JSONObject().put("result", new JSONObject().put("rouletteId", id).put("waitTime", 0)));
                if (messaging != null) {
                    String result = new JSONObject().put("roulette_id", id).put("user", new JSONObject().put("uin", person.uin)
                            .put("label", person.fields.get("label")).put("age", person.fields.get("age"))
                            .put("gender", person.fields.get("gender")).put("city", person.fields.get("city"))
                            .put("status_description", person.fields.getOrDefault("status_description", ""))
                            .put("about_me", person.fields.getOrDefault("about_me", ""))).toString();
                    // once the app has read the answer's rouletteId, as a searching server's later push
                    CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS).execute(() -> messaging.push(uin, "vegas/roulette_result", result));
                }
                return;
            }
        }
        // 201: nobody available, the code that the app shows as its own message
        send(exchange, 200, new JSONObject().put("result", new JSONObject().put("waitTime", 201)));
    }

    private void person(HttpExchange exchange, int uin, String method, Map<String, List<String>> form)
            throws IOException, JSONException {
        Person person = people.get(uin);
        if (method.equals("PUT") || method.equals("POST")) {
            if (person == null) {
                person = new Person(uin, String.valueOf(uin), 0, 0, "");
                people.put(uin, person);
            }
            for (Map.Entry<String, List<String>> field : form.entrySet()) {
                person.fields.put(field.getKey(), field.getValue().get(0));
            }
            send(exchange, 200, new JSONObject().put("result", new JSONObject().put("status", 0)));
            return;
        }
        if (person == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        send(exchange, 200, new JSONObject().put("result", new JSONObject().put("status", 0)
                .put("users", new JSONArray().put(person.toJson()))));
    }

    private void search(HttpExchange exchange, Map<String, List<String>> query) throws IOException, JSONException {
        List<String> uins = new ArrayList<>();
        for (String value : query.getOrDefault("uins[]", new ArrayList<>())) {
            for (String uin : value.replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!uin.isEmpty()) {
                    uins.add(uin);
                }
            }
        }
        JSONArray users = new JSONArray();
        for (Person person : people.values()) {
            boolean fits = uins.isEmpty() || uins.contains(String.valueOf(person.uin));
            for (Map.Entry<String, List<String>> condition : query.entrySet()) {
                String key = condition.getKey();
                if (person.fields.containsKey(key)) {
                    String wanted = condition.getValue().get(0).toLowerCase(Locale.ROOT);
                    fits &= String.valueOf(person.fields.get(key)).toLowerCase(Locale.ROOT).contains(wanted);
                }
            }
            if (fits) {
                users.put(person.toJson());
            }
        }
        send(exchange, 200, new JSONObject().put("result",
                new JSONObject().put("status", 0).put("users", users).put("nextOffset", 0)));
    }

    private static String first(Map<String, List<String>> values, String key) {
        List<String> list = values.get(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static Map<String, List<String>> decode(String text) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, JSONObject json) throws IOException {
        send(exchange, code, json.toString());
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
