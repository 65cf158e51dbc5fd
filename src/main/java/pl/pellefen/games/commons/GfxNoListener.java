package pl.pellefen.games.commons;

import android.view.View;

/** Declines the download over the mobile network: no game. */
public class GfxNoListener implements View.OnClickListener {
    private final DownloadGameItemsActivity activity;

    public GfxNoListener(DownloadGameItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
