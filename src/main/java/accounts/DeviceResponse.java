package accounts;

import org.json.JSONObject;

import Y.p_2;

/**
 * A device registration answer (the server's "result"): the session token, the channel the code
 * goes by, whether a phone number is needed, the SMS sender and pattern, and the profile photo.
 */
public final class DeviceResponse {
    public final String sessionToken;
    public final String channel;
    public final boolean phoneNumberRequired;
    /** SMS sender (b) and pattern (c); null without a phone part. */
    public final p_2 phoneData;
    public final Photo photo;

    public DeviceResponse(JSONObject result) {
        this.sessionToken = result.optString("sessionToken", null);
        this.channel = result.optString("channel", null);
        this.phoneNumberRequired = result.optBoolean("phoneNumberRequired");
        JSONObject phone = result.optJSONObject("phone");
        this.phoneData = phone == null ? null : new p_2(phone.optString("sender", null), phone.optString("pattern", null));
        JSONObject picture = result.optJSONObject("photo");
        this.photo = new Photo(picture != null && picture.has("url"), picture == null ? null : picture.optString("url", null));
    }

    public static final class Photo {
        public final boolean present;
        public final String url;

        public Photo(boolean present, String url) {
            this.present = present;
            this.url = url;
        }
    }
}
