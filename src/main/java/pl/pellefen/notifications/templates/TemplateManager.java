/*
 * Loads templates lazily by version. ensureVersion tries the file cache, then the bundled asset,
 * then the network, each only while templatesVersion is still too low. Every source goes through
 * parseResponse, which merges parsed template sets into templatesByName. templatesVersion stays -1
 * until a response with both templates and a version has been parsed. Only a network body that
 * parses is written back to the templates file.
 */
package pl.pellefen.notifications.templates;

import N8.M_2;


import android.content.Context;
import android.text.TextUtils;

import assets.Validator;

import app.contacts2.ContactsManager;

import app.crash.CrashReporter;

import app.storage.FileCache;

import java.io.IOException;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.ActionNames;
import app.support.MultiHolder;
import kotlin.Lazy;

/**
 * Keeps notification templates by name, loading them from the file cache, the bundled
 * notification_templates.json asset or the network.
 */
public final class TemplateManager {
    public final Context context;
    public final ContactsManager settings;
    /**
     * Maps each template name to its ActionNames.parseTemplateSet result. Later parses overwrite
     * entries with the same name, and nothing is ever removed.
     */
    public final HashMap templatesByName;
    public int templatesVersion;
    /**
     * This is the same FileCache instance the DictionaryRepository gets, so the keyHashType set in
     * the constructor applies to both.
     */
    public final FileCache storage;
    public final DictionaryRepository dictionaries;

    public TemplateManager(Context c, ContactsManager s) {
        settings = s;

        // Keeping the application context stops a long-lived manager from holding an Activity.
        var appContext = c.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        context = appContext;
        templatesByName = new HashMap();
        storage = new FileCache(context, 1, "notifications");
        dictionaries = new DictionaryRepository(context, storage);
        templatesVersion = -1;
        storage.keyHashType = 1;
    }

    /**
     * Parses a templates response and stores its templates version.
     * @return true if JSON contained at least partial data.
     */
    public final boolean parseResponse(final String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        try {
            var resultJson = new JSONObject(json).getJSONObject("result");

            Intrinsics.checkNotNullExpressionValue(resultJson, "getJSONObject(...)");
            if (parseTemplates(resultJson)) {
                // Runs after the templates are merged. A response lacking templatesVersion
                // therefore still leaves its templates in the map, while the version stays
                // unchanged and false is returned.
                templatesVersion = resultJson.getInt("templatesVersion");
                return true;
            }
        } catch (JSONException ex) {
            CrashReporter.logThrowable(ex);
        }
        return false;
    }

    public final boolean parseTemplates(final JSONObject answerResult) {
        boolean result = false;

        try {
            var templatesObj = answerResult.getJSONObject("templates");
            var names = templatesObj.names();
            // names() is null for an empty templates object. The IllegalStateException is not a
            // JSONException, so it passes out of parseResponse to its caller.
            if (names == null) {
                throw new IllegalStateException("Required value was null.");
            }
            int length = names.length();
            for (int i = 0; i < length; i++) {
                try {
                    String name = names.getString(i);
                    var templateObj = templatesObj.getJSONObject(name);
                    Intrinsics.checkNotNullExpressionValue(templateObj, "getJSONObject(...)");
                    var template = ActionNames.parseTemplateSet(
                        templateObj
                    );

                    templatesByName.put(name, template);
                } catch (JSONException e2) {
                    CrashReporter.logThrowable(e2);
                }
            }
            result = true;
        } catch (JSONException e) {
            CrashReporter.logThrowable(e);
        }
        return result;
    }

    /**
     * Validates that templates for expected version are loaded.
     * @param version target version of templates to load,
     * updates internal version after successfully loading data
     *
     * Flow is:
     * 1. load cached version
     * 2. load and parse notification_templates.json from assets
     * 3. query and parse templates over network
     */
    public final void ensureVersion(final int version) {
        if (version == this.templatesVersion) {
            return;
        }

        var templatesVersion = this.templatesVersion;
        // For example, at -1 asking for 5, a cached file at version 3 is parsed. The asset is then
        // skipped because 3 is not negative, and since 3 is below 5 the network is queried.
        if (templatesVersion < 0) {
            var bytes = storage.readBytes("templates");
            if (bytes != null) {
                parseResponse(new String(bytes, Charsets.UTF_8));
            }
        }

        templatesVersion = this.templatesVersion;

        final var ctx = context;
        if (templatesVersion < 0) {
            try {
                parseResponse(
                    Validator.readAssetText(ctx, "notification_templates.json")
                );
            } catch (IOException ex) {
                ;
            }
        }

        templatesVersion = this.templatesVersion;
        // For example, a current version of 7 with a request for 5 skips the cache, the asset and
        // the network, because versions above the request are accepted.
        if (templatesVersion >= 0 && templatesVersion >= version) {
            return;
        }

        var lazy = (Lazy) new MultiHolder(ctx, 17).second;
        var api = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(api, "getValue(...)");
        var apiCall = ((TemplatesApi) api).getTemplates();

        String body = null;
        try {
            var result = apiCall.h();
            if (result.a.d()) {
                var bdy = (M_2) result.b;
                if (bdy != null) {
                    var text = bdy.d();
                    if (text != null) {
                        body = text;
                    }
                }
            }
        } catch (IOException ex) {
            // A failed call leaves body null, so nothing changes and the next ensureVersion tries
            // the network again.
            ;
        }

        if (body != null && parseResponse(body)) {
            storage.writeBytes("templates", body.getBytes(Charsets.UTF_8));
        }
    }
}
