/*
 * Parses an API response, keeping the optional roulette_id string as rouletteId, or null when the
 * JSON lacks that key.
 */
package app.roulette;

import im.session.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class RouletteInfo extends ApiResponse {
    public final String rouletteId;

    public RouletteInfo(JSONObject json) throws JSONException {
        super(0, json);
        String id = null;
        if (json.has("roulette_id")) {
            id = json.getString("roulette_id");
        }

        this.rouletteId = id;
    }
}
