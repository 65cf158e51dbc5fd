package listeners;

import android.os.Bundle;

/**
 * Told of analytics events (name and parameters) that the app reports.
 */
public interface AppEventSubscriber {
    void onEvent(String name, Bundle parameters);
}
