/*
 * Immutable outcome values set once by the constructors. ContactSyncJob reads httpCode, treating
 * 200 and 404 as success and 409 as a cue to retry.
 */
package app.contactlist;

import org.json.JSONObject;

/**
 * Lightweight holder for a single HTTP interaction.
 */
public final class SyncResult {
    public final byte status;
    public final int httpCode;
    public final JSONObject body;
    public final Throwable error;

    /**
     * Delegates with status 0 and a null error, so only the four-argument form carries an
     * exception.
     */
    public SyncResult(int httpCode, JSONObject body) {
        this((byte) 0, httpCode, body, null);
    }

    public SyncResult(byte status, int httpCode, JSONObject body, Exception error) {
        this.status = status;
        this.httpCode = httpCode;
        this.body = body;
        this.error = error;
    }
}
