/*
 * On a token refresh, logs the event and starts GcmRegisterService, which fetches the new token
 * and forwards it if it changed.
 */
package pl.pellefen.gcm;

import com.google.android.gms.iid.InstanceIDListenerService;

import pl.pellefen.commons.Logger;

public class GGInstanceIDListenerService extends InstanceIDListenerService {

    private static final String TAG = GGInstanceIDListenerService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
      Logger.log(TAG);
      GcmRegisterService.start(this);
    }
}
