// Stand-in for a class of Play Billing under its shrunk name: the billing result carried by a result intent (c) and warning logs (f).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

public class p0_2 {
    // the response code and debug message an intent's extras carry: none is OK (0), no extras an error (6)
    public static BillingResult c(Intent intent, String tag) {
        if (intent == null) {
            f(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        android.os.Bundle extras = intent.getExtras();
        if (extras == null) return new BillingResult(6, "An internal error occurred.");
        Object code = extras.get("RESPONSE_CODE");
        return new BillingResult(code == null ? 0 : code instanceof Integer ? (Integer) code : 6, extras.getString("DEBUG_MESSAGE", ""));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
