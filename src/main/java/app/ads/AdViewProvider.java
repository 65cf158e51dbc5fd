/*
 * Contract for objects that expose an ad's View.
 */
package app.ads;

import android.view.View;

public interface AdViewProvider {
    View getAdView();
}
