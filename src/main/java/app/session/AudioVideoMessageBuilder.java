/*
 * Builds the wire form of an audio/video message: the given JSON is nested under data beside type
 * audioVideo, and the serialised envelope is returned as UTF-8 bytes.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.ggservice.GGService;

public final class AudioVideoMessageBuilder {
    public final GGService service;

    public AudioVideoMessageBuilder(GGService service) {
        this.service = service;
    }

    /**
     * Static, so it needs no service instance; a JSONException raised by put propagates to the
     * caller.
     */
    public static byte[] buildAudioVideoPayload(JSONObject data) throws JSONException {
        JSONObject message = new JSONObject();
        message.put("type", "audioVideo");
        message.put("data", data);
        String jsonString = message.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
        byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }
}
