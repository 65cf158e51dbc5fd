// Stands in for the Mobile Ads SDK's load runnable: it starts the load on the thread that runs it.
package adtasks;

import adcallback.AdLoadListener;
import adrequest.AdLoadRequest;
import android.content.Context;

public final class AdLoadTask implements Runnable {
    private final Context context;
    private final AdLoadRequest request;
    private final AdLoadListener listener;

    public AdLoadTask(Context context, AdLoadRequest request, AdLoadListener listener, boolean unused, int kind) {
        this.context = context;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        new com.google.android.gms.internal.ads.oc(0, context, request.payload).s(listener);
    }
}
