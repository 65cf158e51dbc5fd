/*
 * Offers two helpers for the directory client. One reads a JSON value that arrives either wrapped
 * or plain. The other builds a BraledexUserClient from the passed HTTP client, the base URL under
 * the remote-config key braledexUrl, the device language, and DetailsFormatter.createDetailsString
 * wrapped as a four-argument function.
 */
package pl.pellefen.braledex.client;

import N8.C_2;

import android.content.Context;

import app.configurator.RemoteConfigurator;


import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BraledexFactoryKt {
    // The value is either an object holding "_content" or a plain string.
    public static final String optContentString(final String key, final JSONObject object) {
        String value;
        try {
            // For key n, {"n":{"_content":"Ann"}} and {"n":"Ann"} both give Ann. A missing key
            // makes getJSONObject throw, and then optString returns "".
            value = object.getJSONObject(key).optString("_content");
        } catch (JSONException e) {
            value = object.optString(key);
        }
        Intrinsics.checkNotNull(value);
        return A3.f_2.W(value);
    }

    public static BraledexUserClient createBraledexClient(final Context context, final C_2 okHttpClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Both the configurator and the formatter get the application context, so the client keeps
        // no reference to the context that was passed in.
        final Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        final Object configurator = RemoteConfigurator.holder.get(applicationContext);
        final String string2 = ((RemoteConfigurator) configurator).getString("braledexUrl");
        final DetailsFormatter detailsFormatter = new DetailsFormatter(applicationContext);
        String lang = Locale.getDefault().getLanguage();
        // An empty language code falls back to en.
        if (lang == null || lang.length() == 0) {
            lang = "en";
        }
        return new BraledexUserClient(okHttpClient, string2, lang, new DetailsFormatterFunction(4, detailsFormatter, DetailsFormatter.class, "createDetailsString", "createDetailsString(IILjava/lang/String;Z)Ljava/lang/String;", 0, 0));
    }
}
