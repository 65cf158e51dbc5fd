package app.roulette;

import org.json.JSONObject;

/** The roulette server's answer: the id of the session it started, or how long to wait. */
public final class RouteInfo {
    public final String rouletteId;
    public final int waitTime;

    public RouteInfo(JSONObject result) {
        this.rouletteId = result.optString("rouletteId", null);
        this.waitTime = result.optInt("waitTime");
    }
}
