// Stand-in for the Mobile Ads SDK's client creation task: makes a plain ads client (no ads service runs here).
package adsclient;

import android.content.Context;

public class ClientTask {
    public final Object config;
    public final Context context;
    public final Object state;

    public ClientTask(Object config, Context context, Object state) {
        this.config = config;
        this.context = context;
        this.state = state;
    }

    public Object create(Context context, boolean remote) {
        return new AdClient();
    }
}
