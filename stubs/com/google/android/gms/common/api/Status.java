// Stand-in for Play services' Status: a status code with its message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;

    /**
     * The connection result is ignored here, unlike Play services, whose Status keeps it.
     */
    public Status(int statusCode, String statusMessage, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
