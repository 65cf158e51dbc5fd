package listeners;

import android.os.Bundle;

/**
 * Told of analytics events (name and parameters) that the app reports.
 */
public interface AppEventSubscriber extends analytics.TokenRequestCompletable {
    @Override
    void onEvent(String name, Bundle parameters);
}
