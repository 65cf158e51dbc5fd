/*
 * Callback notified when the Context in use changes.
 */
package app.ads;

import android.content.Context;

public interface ContextObserver {
    void onContextChanged(Context context);
}
