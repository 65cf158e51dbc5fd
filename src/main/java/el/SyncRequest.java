/*
 * Builds, once per sync run, a contact list API for one profile. It uses the profile's HTTP client
 * and the remote-config "unicontacterUrl" base address. execute runs a prepared call and turns it
 * into a SyncResponse: transport failures become error types, and any HTTP reply becomes error
 * type 0 with its status and parsed JSON. Each reply's version header updates serverVersion as a
 * side effect.
 */
package el;

import android.content.Context;

import java.io.IOException;

import javax.net.ssl.SSLException;

import N8.M_2;
import Rb.N_2;
import Rb.d_2;

import app.configurator.RemoteConfigurator;
import app.contactlist.ContactListApi;
import com.google.android.gms.internal.ads.vd;
import im.session.ClientCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One run of the contact list sync of an account (uin): the contact list API at the configured
 * unicontacter address, over the account's HTTP client, and the list version it sends. Each reply
 * carries the server's version in the x-contactlist-version header (serverVersion).
 */
public class SyncRequest {
    public final Context context;
    public final long profileId;
    public final int uin;
    public int version;
    /**
     * Keeps its previous value when a reply lacks the header or the header does not parse.
     */
    public int serverVersion;
    public final ContactListApi api;

    public SyncRequest(Context context, long profileId, int uin, int version) {
        // The application context is kept, so this object does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.profileId = profileId;
        this.uin = uin;
        this.version = version;
        RemoteConfigurator config = (RemoteConfigurator) RemoteConfigurator.Companion.getInstance(this.context);
        vd builder = new vd(3);
        // The client comes from ClientCache for this profileId, which ties the calls to that
        // profile.
        builder.b = ((ClientCache) ClientCache.PROVIDER.getOrCreate(this.context)).getClient(profileId);
        builder.d(config.getString("unicontacterUrl"));
        this.api = builder.e().k(ContactListApi.class);
    }

    public SyncResponse execute(d_2<M_2> call) {
        N_2<M_2> response;
        try {
            response = call.h();
        } catch (SSLException e) {
            return new SyncResponse((byte) 4, 0, null, e);
        } catch (IOException e) {
            return new SyncResponse((byte) 1, 0, null, e);
        }
        String header = response.a.header("x-contactlist-version");
        if (header != null) {
            try {
                // trim lets a padded value parse, for example " 42 " gives 42.
                serverVersion = Integer.parseInt(header.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        M_2 body = response.b != null ? response.b : response.c;
        JSONObject json = null;
        // An empty or non-JSON body leaves json null while the status is still returned.
        if (body != null && !body.string().isEmpty()) {
            try {
                json = new JSONObject(body.string());
            } catch (JSONException ignored) {
            }
        }
        // Type 0 covers every HTTP reply, including error statuses, so callers have to check
        // statusCode.
        return new SyncResponse((byte) 0, response.a.d, json, null);
    }
}
