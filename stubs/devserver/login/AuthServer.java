// Stands in for the account centre's HTTP API: registration, password reminders and phone confirmation, on loopback.
package devserver.login;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import devserver.DevServer;

/**
 * Registration (under /api/registration/, form fields): "device" opens a flow for a channel (an
 * e-mail address or a phone number) and a password and mails or texts a code; "profile" (code
 * and captcha) and "settings" (code) create the account, which the messaging server then signs
 * in; "phone" texts a code to a number; "logout" ends the flow. Errors answer 400 with
 * {"result":{"status":N}} or {"result":{"errors":[...]}}. The reminder page is /remind; the phone
 * confirmation calls are under /users/gg/pl:{uin}/; city suggestions under /autocomplete.
 */
public final class AuthServer implements Closeable {
    /** Status of an unknown or ended flow; appStatus of a wrong code, of a wrong captcha. */
    public static final int NO_FLOW = 2, WRONG_CODE = 2, WRONG_CAPTCHA = 3;
    /** Field errors of the device call: contact channel, password, terms not accepted. */
    public static final int INVALID_CHANNEL = 2, INVALID_PASSWORD = 3, TERMS_NOT_ACCEPTED = 4;
    /** A city that the city suggestions (/autocomplete, the "cities.url" property) know. */
    public static final String CITY = "Warszawa";
    /** The cities /autocomplete knows: name, province (country PL). */
    static final String[][] CITIES = {{CITY, "mazowieckie"}, {"Warta", "łódzkie"}, {"Kraków", "małopolskie"}, {"Gdańsk", "pomorskie"}, {"Wrocław", "dolnośląskie"}};
    /** The captcha text the image shows. */
    public static final String CAPTCHA = "7kq2m";

    private final DevServer messaging;
    private final AtomicInteger nextUin;
    private final Map<String, Flow> flows = new ConcurrentHashMap<>();
    private final Map<String, String> phoneCodes = new ConcurrentHashMap<>();
    /** Each account's confirmed phone number. */
    public final Map<Integer, String> confirmedPhones = new ConcurrentHashMap<>();
    /** A number on an account's file that it has not confirmed yet (the confirmation info offers it). */
    public final Map<Integer, String> phonesToConfirm = new ConcurrentHashMap<>();
    /** Each code sent, as "channel:code", and each reminder asked for, as "remind:address". */
    public final List<String> sent = new CopyOnWriteArrayList<>();
    private HttpServer server;

    private static final class Flow {
        final String channel;
        final String password;
        final String code;
        int uin;

        Flow(String channel, String password, String code) {
            this.channel = channel;
            this.password = password;
            this.code = code;
        }
    }

    /** New accounts get numbers from firstUin up and are added to the messaging server. */
    public AuthServer(DevServer messaging, int firstUin) {
        this.messaging = messaging;
        this.nextUin = new AtomicInteger(firstUin);
    }

    public AuthServer start() throws IOException {
        server = devserver.Https.server();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The address the app reads as "authCenterUrl". */
    public String url() {
        return devserver.Https.url(server);
    }

    /** The address the app reads as "authcenterRemindUrl". */
    public String remindUrl() {
        return url() + "remind";
    }

    /** The last code sent to the channel, or null. */
    public String lastCode(String channel) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i).startsWith(channel + ":")) {
                return sent.get(i).substring(channel.length() + 1);
            }
        }
        return null;
    }

    public boolean isPhoneConfirmed(int uin, String phone) {
        return phone.equals(confirmedPhones.get(uin));
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = form(ex);
            Matcher phone = Pattern.compile("/users/gg/pl:(\\d+)/(phoneNumberConfirmationInfo|channels/phoneNumber/([^/]+)(/confirmation)?)").matcher(path);
            if (path.equals("/remind")) {
                remind(ex, form);
            } else if (path.equals("/autocomplete")) {
                String city = String.valueOf(form.get("city")).toLowerCase();
                int limit = Integer.parseInt(String.valueOf(form.getOrDefault("limit", "20")));
                StringBuilder found = new StringBuilder();
                for (String[] c : CITIES) {
                    if (c[0].toLowerCase().startsWith(city) && limit-- > 0) {
                        found.append(found.length() > 0 ? "," : "").append("{\"label\":\"").append(c[0])
                                .append("\",\"province\":\"").append(c[1]).append("\",\"countrycode\":\"PL\"}");
                    }
                }
                json(ex, 200, "{\"completions\":[" + found + "]}");
            } else if (path.equals("/captcha.png")) {
                // The captcha image is answered as an empty PNG body, so no picture is shown,
                // unlike a real captcha service, which sends the image; only the CAPTCHA constant
                // gives the expected text.
                reply(ex, 200, "image/png", new byte[0]);
            } else if (path.startsWith("/api/registration/")) {
                registration(ex, path.substring("/api/registration/".length()), form);
            } else if (phone.matches()) {
                phoneApi(ex, Integer.parseInt(phone.group(1)), phone.group(3), phone.group(4) != null, form);
            } else {
                json(ex, 404, "{\"result\":{\"status\":404}}");
            }
        } catch (RuntimeException e) {
            json(ex, 500, "{\"result\":{\"status\":500}}");
        }
    }

    private void registration(HttpExchange ex, String call, Map<String, String> form) throws IOException {
        if (call.equals("device")) {
            String channel = form.get("channel");
            String password = form.get("password");
            if (channel == null || channel.isEmpty() || password == null || password.isEmpty()
                    || !"true".equals(form.get("tos"))) {
                json(ex, 400, "{\"result\":{\"errors\":[" + (channel == null || channel.isEmpty() ? INVALID_CHANNEL : password == null || password.isEmpty() ? INVALID_PASSWORD : TERMS_NOT_ACCEPTED) + "]}}");
                return;
            }
            boolean email = channel.contains("@");
            String code = String.valueOf(100000 + Math.abs(channel.hashCode() % 900000));
            String token = UUID.randomUUID().toString();
            flows.put(token, new Flow(channel, password, code));
            // No e-mail or text message goes out, unlike the real account centre, which delivers
            // the code: here the code is only appended to sent, where lastCode finds it.
            sent.add(channel + ":" + code);
            json(ex, 200, "{\"result\":{\"status\":0,\"sessionToken\":\"" + token + "\",\"channel\":\""
                    + (email ? "email" : "phone") + "\",\"phoneNumberRequired\":false"
                    + (email ? ",\"photo\":{\"url\":\"" + url() + "captcha.png\"}" : ",\"phone\":{\"sender\":\"PelleFen\",\"pattern\":\"(\\\\d{6})\"}") + "}}");
            return;
        }
        Flow flow = flows.get(String.valueOf(form.get("sessionToken")));
        if (flow == null) {
            json(ex, 400, "{\"result\":{\"status\":" + NO_FLOW + "}}");
            return;
        }
        switch (call) {
            case "profile":
            case "settings":
                if (!flow.code.equals(form.get("token"))) {
                    json(ex, 400, "{\"result\":{\"appStatus\":" + WRONG_CODE + "}}");
                } else if (call.equals("profile") && flow.channel.contains("@") && !CAPTCHA.equalsIgnoreCase(form.get("captcha"))) {
                    json(ex, 400, "{\"result\":{\"appStatus\":" + WRONG_CAPTCHA + "}}");
                } else {
                    synchronized (flow) {
                        if (flow.uin == 0) {
                            flow.uin = nextUin.getAndIncrement();
                            if (messaging != null) {
                                messaging.addAccount(flow.uin, flow.password);
                            }
                        }
                    }
                    json(ex, 200, "{\"result\":{\"status\":0,\"uin\":" + flow.uin + ",\"channel\":\"" + flow.channel + "\"}}");
                }
                return;
            case "phone":
                String number = form.get("phoneNumber");
                String code = String.valueOf(100000 + Math.abs(String.valueOf(number).hashCode() % 900000));
                // The number gets no text message here; the code is only recorded in sent under
                // the number, as the device call records its code.
                sent.add(number + ":" + code);
                json(ex, 200, "{\"result\":{\"status\":0}}");
                return;
            case "logout":
                flows.remove(form.get("sessionToken"));
                reply(ex, 200, "application/json", new byte[0]);
                return;
            default:
                json(ex, 404, "{\"result\":{\"status\":404}}");
        }
    }

    private void phoneApi(HttpExchange ex, int uin, String number, boolean confirmation, Map<String, String> form) throws IOException {
        if (number == null) {
            String confirmed = confirmedPhones.get(uin);
            String toConfirm = confirmed == null ? phonesToConfirm.get(uin) : null;
            json(ex, 200, "{\"result\":{\"status\":0,\"showForm\":" + (toConfirm != null) + ",\"hasConfirmedPhoneNumber\":"
                    + (confirmed != null) + ",\"notConfirmedPhoneNumber\":[" + (toConfirm != null ? "\"" + toConfirm + "\"" : "") + "]}}");
        } else if (!confirmation) {
            String code = String.valueOf(100000 + Math.abs((uin + number).hashCode() % 900000));
            phoneCodes.put(uin + ":" + number, code);
            // As with registration, the confirmation code is not texted to the number; it is only
            // kept in phoneCodes for the check below and listed in sent.
            sent.add(number + ":" + code);
            reply(ex, 200, "application/json", new byte[0]);
        } else if (form.get("token") != null && form.get("token").equals(phoneCodes.get(uin + ":" + number))) {
            confirmedPhones.put(uin, number);
            json(ex, 200, "{\"result\":{\"status\":0}}");
        } else {
            json(ex, 400, "{\"result\":{\"status\":3}}");
        }
    }

    private void remind(HttpExchange ex, Map<String, String> form) throws IOException {
        String login = form.get("login");
        String body;
        if (login != null && !login.isEmpty()) {
            // The reminder is only recorded in sent; no e-mail with a link is sent, although the
            // page says one was.
            sent.add("remind:" + login);
            body = "<p id=\"sent\">A link to set a new password has been sent.</p>";
        } else {
            body = (form.containsKey("login") ? "<p id=\"error\">Enter your number or e-mail address.</p>" : "")
                    + "<form method=\"post\" action=\"/remind\"><input name=\"login\"><button>Send</button></form>";
        }
        reply(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Password reminder</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = devserver.Https.form((query == null ? "" : query) + "&" + body);
        String token = ex.getRequestHeaders().getFirst("X-Session-Token");
        if (token != null) {
            fields.put("sessionToken", token);
        }
        return fields;
    }

    private static void json(HttpExchange ex, int code, String text) throws IOException {
        reply(ex, code, "application/json", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
