/*
 * Bridges a web page's JavaScript and one of two host activities, chosen by kind: 0 for
 * RemindPasswordActivity and any other value for EditProfileActivity. Each method casts owner to
 * that type. Messages are loaded into the host's WebView as URLs, intents are started from the
 * host, and onReady launches a coroutine in the host's lifecycle scope that finishes or closes it.
 * For the edit screen, handleUpdateData stores a new password when the request's client_id
 * matches, then answers with a ggrpc.onReceive call.
 */
package app.login2;

import app.input.MultiHolder;
import app.jsbridge.JsBridge;
import app.jsbridge.JsCommand;
import app.profiles.ProfilesContract;
import app.ui2.BaseThemedActivity;
import app.ui2.LoginStateAwareActivity;

import profile.AppDatabase;
import profile.Profile;

import lifecycle.TaskSupport;

import scopes.CoroutineLauncher;


import pl.pellefen.login.RemindPasswordActivity;
import pl.pellefen.profiles.ui.CloseProfileCoroutine;
import pl.pellefen.profiles.ui.EditProfileActivity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.PasswordEncoder;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class WebBridge extends JsBridge {
    /**
     * Must match the owner's class; a kind of 0 with any owner other than a RemindPasswordActivity
     * fails with ClassCastException.
     */
    public final int kind;
    public final BaseThemedActivity owner;

    public WebBridge(BaseThemedActivity baseThemedActivity, JsCommand[] jsCommandArr, int i) {
        super(jsCommandArr);
        this.kind = i;
        this.owner = baseThemedActivity;
    }

    @Override
    public final void onReady() {
        switch (this.kind) {
            case 0:
                RemindPasswordActivity remindPasswordActivity = (RemindPasswordActivity) this.owner;
                CoroutineLauncher.launch$default(TaskSupport.lifecycleScope(remindPasswordActivity), null, null, new FinishActivityTask(remindPasswordActivity, null), 3);
                return;
            default:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.owner;
                CoroutineLauncher.launch$default(TaskSupport.lifecycleScope(editProfileActivity), null, null, new CloseProfileCoroutine(editProfileActivity, null), 3);
                return;
        }
    }

    @Override
    public final String handleUpdateData(String str, JSONObject jSONObject) throws JSONException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "");
                // The reminder screen returns an empty reply and changes nothing.
                return "";
            default:
                LoginStateAwareActivity editProfileActivity = (EditProfileActivity) this.owner;
                Intrinsics.checkNotNullParameter(str, "");
                JSONObject jSONObject4 = jSONObject.getJSONObject("params");
                // Only a request whose params.client_id equals this bridge's clientId updates the
                // password; a mismatch still gets the status reply below.
                if (Intrinsics.areEqual(jSONObject4.getString("client_id"), this.clientId)) {
                    String string = jSONObject4.getJSONObject("params").getString("password");
                    int i = EditProfileActivity.initialState;
                    AppDatabase database = editProfileActivity.database;
                    Intrinsics.checkNotNull(database);
                    // The holder's target is used as a ContentResolver, and the update matches
                    // profile rows whose gg_number equals the current profile's number.
                    MultiHolder holder = database.multiHolder;
                    String[] selectionArgs = new String[1];
                    Profile profile = editProfileActivity.profile;
                    Intrinsics.checkNotNull(profile);
                    int ggNumber = profile.number;
                    ContentValues values = new ContentValues();
                    // The value read from params.params.password is stored only after
                    // PasswordEncoder.encode.
                    values.put("gg_password", PasswordEncoder.encode(string));
                    selectionArgs[0] = String.valueOf(ggNumber);
                    ((ContentResolver) holder.target).update(ProfilesContract.CONTENT_URI, values, "gg_number = ?", selectionArgs);
                }
                // The status is always 0, and the id is rendered by jsonId, so an id of "7" ends
                // the script with "id": 7}))).
                return String.format(Locale.US, "javascript:ggrpc.onReceive(JSON.stringify({\"result\":{\"status\": %d}, \"id\": %s}))", Arrays.copyOf(new Object[]{Integer.valueOf(0), jsonId(str)}, 2));
        }
    }

    /**
     * Renders the request id as a JSON value for the reply script. "42" gives 42, and "\"abc\""
     * gives "abc" re-quoted. "abc", "true" or "1 2" fall through to the last line and are quoted
     * whole, for example as "abc" in quotes.
     */
    private static String jsonId(String id) {
        try {
            JSONTokener tokener = new JSONTokener(id);
            Object value = tokener.nextValue();
            // A value followed by more input is not a single token, so the whole id is quoted as
            // raw text.
            if (!tokener.more()) {
                if (value instanceof Number) {
                    return JSONObject.numberToString((Number) value);
                }
                // The leading-quote check is needed because the tokener also returns bare words as
                // strings; those take the raw-quote path instead.
                if (value instanceof String && id.startsWith("\"")) {
                    return JSONObject.quote((String) value);
                }
            }
        } catch (JSONException ignored) {
        }
        return JSONObject.quote(id);
    }

    @Override
    public final void onMessage(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "message");
                WebView webView = ((RemindPasswordActivity) this.owner).webView;
                if (webView != null) {
                    webView.loadUrl(str);
                    return;
                } else {
                    // For the reminder screen a null webView raises an uninitialized-property
                    // error, while the edit screen's webView is only asserted non-null.
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(str, "message");
                WebView webView2 = ((EditProfileActivity) this.owner).webView;
                Intrinsics.checkNotNull(webView2);
                webView2.loadUrl(str);
                return;
        }
    }

    @Override
    public final void openIntent(Intent intent) {
        switch (this.kind) {
            case 0:
                ((RemindPasswordActivity) this.owner).startActivity(intent);
                return;
            default:
                ((EditProfileActivity) this.owner).startActivity(intent);
                return;
        }
    }
}
