// Settings of the avatar and profile update scheduler, filled by util.AppUtils.getEngine.
package adsclient;

import android.content.Context;

public class ServiceConfig {
    public final Context context;
    public pl.pellefen.avatars.AvatarUploader avatarStore;
    public Object profilesSource;
    public Object imageLoader;
    public app.registration.upload.TaskQueue uriQueue;
    public app.registration.upload.ListenerQueue callback;

    public ServiceConfig(Context context) {
        this.context = context;
    }
}
