package pl.pellefen.ads.ui;

import android.view.View;

/**
 * The HTML5 ad's close button: closes the ad.
 */
public class Html5CloseListener implements View.OnClickListener {
    public final AdHtml5Activity activity;

    public Html5CloseListener(AdHtml5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
