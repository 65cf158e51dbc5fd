// Stands in for the message archive (history) HTTP API on loopback, fed by the messages the local messaging server passes.
package devserver.history;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import devserver.DevServer;

/**
 * An account's archive is every message {@link DevServer#passed} that it sent or received, or
 * that went to a conference it belongs to; each interlocutor (type 1 a user by number, 2 a
 * conference by hexadecimal id, with its participants "1, 2") holds one conversation, whose id is
 * its first message's id in hexadecimal. Paths end in "/user,{account}":
 * GET initView and initIndex answer {"result":{"status":0}}; GET interlocutors lists them, latest
 * first ({"interlocutors":[{interlocutorType, interlocutorID, lastConversationEndTime (ms)}]}), DELETE
 * removes one (interlocutorType, interlocutorID) from the account's archive; GET conversationsInfo
 * gives an interlocutor's conversations ({"conversationsInfo":[{..., "conversations":[{conversationID,
 * contentPreview, beginTime, endTime}]}]}); GET conversations?conversationID= gives one with its
 * messages ({"conversations":[{..., "messages":[{ggMessageID, messageType 1, sentTime, senderType 1,
 * senderID, content}]}]}), DELETE removes it; GET search?pattern= gives the conversations whose
 * messages contain the pattern (case aside), with just those messages, within beginTime-endTime
 * ("yyyy-MM-ddTHH:mmZ", the end minute included) and the given interlocutor; GET lastMessages gives the
 * interlocutor's conversation with its last maxCount messages before referenceGgMessageID (or of all, without
 * it), and no conversation when there are none. Times are seconds.
 */
public final class ArchiveServer implements Closeable {
    private static final Pattern PATH = Pattern.compile("/(\\w+)/user,(\\d+)");

    private final DevServer messaging;
    /** Each account's removed messages (by id). */
    private final Map<Integer, Set<Long>> removed = new ConcurrentHashMap<>();
    private HttpServer server;
    /** How many of the next requests are answered 503 (Service Unavailable), as a server that is down. */
    public volatile int unavailable;

    public ArchiveServer(DevServer messaging) {
        this.messaging = messaging;
    }

    public ArchiveServer start() throws IOException {
        server = devserver.Https.server();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The address the app reads as "aolUrl". */
    public String url() {
        return devserver.Https.url(server);
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    /** One conversation: the interlocutor's type and id, and the account's messages with it, oldest first. */
    private static final class Conversation {
        final int type;
        final String id;
        final String participants;
        final List<DevServer.Passed> messages = new ArrayList<>();

        Conversation(int type, String id, String participants) {
            this.type = type;
            this.id = id;
            this.participants = participants;
        }

        String conversationId() {
            return Long.toHexString(messages.get(0).id);
        }

        JSONObject toJson(boolean withMessages, List<DevServer.Passed> shown) throws JSONException {
            JSONObject json = new JSONObject().put("interlocutorType", type).put("interlocutorID", id)
                    .put("conversationID", conversationId()).put("contentPreview", messages.get(messages.size() - 1).text)
                    .put("beginTime", messages.get(0).time).put("endTime", messages.get(messages.size() - 1).time);
            if (participants != null) json.put("participants", participants);
            if (withMessages) {
                JSONArray list = new JSONArray();
                for (DevServer.Passed m : shown) {
                    list.put(new JSONObject().put("ggMessageID", String.valueOf(m.id)).put("messageType", 1).put("sentTime", m.time)
                            .put("senderType", 1).put("senderID", String.valueOf(m.from)).put("content", m.text));
                }
                json.put("messages", list);
            }
            return json;
        }
    }

    /** The account's conversations by interlocutor, in the order of their first messages. */
    private Map<String, Conversation> archive(int account) {
        Map<String, Conversation> out = new LinkedHashMap<>();
        Set<Long> gone = removed.getOrDefault(account, Set.of());
        for (DevServer.Passed m : messaging.passed) {
            if (gone.contains(m.id)) continue;
            Conversation c;
            if (m.conference != 0) {
                Set<Integer> members = messaging.conferences.get(m.conference);
                if (members == null || !members.contains(account)) continue;
                String id = Long.toHexString(m.conference);
                StringBuilder participants = new StringBuilder();
                for (int member : new TreeSet<>(members)) {
                    participants.append(participants.length() > 0 ? ", " : "").append(member);
                }
                c = out.computeIfAbsent("2:" + id, k -> new Conversation(2, id, participants.toString()));
            } else if (m.from == account || m.to == account) {
                String id = String.valueOf(m.from == account ? m.to : m.from);
                c = out.computeIfAbsent("1:" + id, k -> new Conversation(1, id, null));
            } else {
                continue;
            }
            c.messages.add(m);
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        if (!path.matches()) {
            reply(exchange, 404, new JSONObject());
            return;
        }
        if (unavailable > 0) {
            unavailable--;
            reply(exchange, 503, new JSONObject());
            return;
        }
        int account = Integer.parseInt(path.group(2));
        Map<String, String> query = devserver.Https.form(exchange.getRequestURI().getRawQuery());
        boolean delete = exchange.getRequestMethod().equals("DELETE");
        try {
            JSONObject result = new JSONObject().put("status", 0);
            Map<String, Conversation> archive = archive(account);
            switch (path.group(1)) {
                case "initView":
                case "initIndex":
                    break;
                case "interlocutors": {
                    if (delete) {
                        remove(account, archive.get(query.get("interlocutorType") + ":" + query.get("interlocutorID")));
                        break;
                    }
                    List<Conversation> latest = new ArrayList<>(archive.values());
                    latest.sort((a, b) -> Long.compare(b.messages.get(b.messages.size() - 1).time, a.messages.get(a.messages.size() - 1).time));
                    JSONArray list = new JSONArray();
                    int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
                    int limit = Integer.parseInt(query.getOrDefault("limit", "1000"));
                    for (Conversation c : latest.subList(Math.min(offset, latest.size()), Math.min(offset + limit, latest.size()))) {
                        JSONObject json = new JSONObject().put("interlocutorType", c.type).put("interlocutorID", c.id)
                                .put("lastConversationEndTime", c.messages.get(c.messages.size() - 1).time * 1000);
                        if (c.participants != null) json.put("participants", c.participants);
                        list.put(json);
                    }
                    result.put("interlocutors", list);
                    break;
                }
                case "conversationsInfo": {
                    Conversation c = archive.get(query.get("interlocutorType") + ":" + query.get("interlocutorID"));
                    JSONArray conversations = new JSONArray();
                    if (c != null && Integer.parseInt(query.getOrDefault("offset", "0")) == 0) {
                        conversations.put(c.toJson(false, null));
                    }
                    result.put("conversationsInfo", new JSONArray().put(new JSONObject().put("interlocutorType", Integer.parseInt(query.get("interlocutorType")))
                            .put("interlocutorID", query.get("interlocutorID")).put("conversations", conversations)));
                    break;
                }
                case "conversations": {
                    Conversation found = null;
                    for (Conversation c : archive.values()) {
                        if (c.conversationId().equals(query.get("conversationID"))) found = c;
                    }
                    if (delete) {
                        remove(account, found);
                        break;
                    }
                    JSONArray conversations = new JSONArray();
                    if (found != null) conversations.put(found.toJson(true, found.messages));
                    result.put("conversations", conversations).put("attachments", new JSONArray());
                    break;
                }
                case "lastMessages": {
                    // up to maxCount of the interlocutor's messages before referenceGgMessageID (without it, the latest)
                    Conversation c = archive.get(query.get("interlocutorType") + ":" + query.get("interlocutorID"));
                    long before = Long.parseLong(query.getOrDefault("referenceGgMessageID", String.valueOf(Long.MAX_VALUE)));
                    List<DevServer.Passed> shown = new ArrayList<>();
                    for (DevServer.Passed m : c == null ? List.<DevServer.Passed>of() : c.messages) {
                        if (m.id < before) shown.add(m);
                    }
                    shown = shown.subList(Math.max(0, shown.size() - Integer.parseInt(query.getOrDefault("maxCount", "20"))), shown.size());
                    JSONArray conversations = new JSONArray();
                    if (!shown.isEmpty()) conversations.put(c.toJson(true, shown));
                    result.put("conversations", conversations).put("attachments", new JSONArray());
                    break;
                }
                case "search":
                    result.put("conversations", search(archive, query)).put("attachments", new JSONArray());
                    break;
                default:
                    reply(exchange, 404, new JSONObject());
                    return;
            }
            reply(exchange, 200, new JSONObject().put("result", result));
        } catch (JSONException | NumberFormatException | DateTimeParseException e) {
            reply(exchange, 400, new JSONObject());
        }
    }

    private JSONArray search(Map<String, Conversation> archive, Map<String, String> query) throws JSONException {
        String pattern = query.getOrDefault("pattern", "").toLowerCase(Locale.ROOT);
        long begin = query.containsKey("beginTime") ? Instant.parse(seconds(query.get("beginTime"))).getEpochSecond() : 0;
        long end = query.containsKey("endTime") ? Instant.parse(seconds(query.get("endTime"))).getEpochSecond() + 59 : Long.MAX_VALUE;
        JSONArray conversations = new JSONArray();
        for (Conversation c : archive.values()) {
            if (query.containsKey("interlocutorID") && !(c.type + ":" + c.id).equals(query.get("interlocutorType") + ":" + query.get("interlocutorID"))) {
                continue;
            }
            List<DevServer.Passed> found = new ArrayList<>();
            for (DevServer.Passed m : c.messages) {
                if (m.time >= begin && m.time <= end && m.text.toLowerCase(Locale.ROOT).contains(pattern)) found.add(m);
            }
            if (!found.isEmpty()) conversations.put(c.toJson(true, found));
        }
        return conversations;
    }

    /** "2024-01-02T03:04Z" as Instant reads it, with the seconds. */
    private static String seconds(String time) {
        return time.length() == 17 ? time.substring(0, 16) + ":00Z" : time;
    }

    private void remove(int account, Conversation c) {
        if (c == null) return;
        Set<Long> gone = removed.computeIfAbsent(account, k -> ConcurrentHashMap.newKeySet());
        for (DevServer.Passed m : c.messages) gone.add(m.id);
    }

    private static void reply(HttpExchange exchange, int code, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
