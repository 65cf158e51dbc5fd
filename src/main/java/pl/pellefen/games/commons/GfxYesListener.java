package pl.pellefen.games.commons;

import android.view.View;
import android.widget.ViewSwitcher;

/** Downloads the graphics over the mobile network, showing the progress page meanwhile. */
public class GfxYesListener implements View.OnClickListener {
    private final DownloadGameItemsActivity activity;
    private final ViewSwitcher switcher;

    public GfxYesListener(DownloadGameItemsActivity activity, ViewSwitcher switcher) {
        this.activity = activity;
        this.switcher = switcher;
    }

    @Override
    public void onClick(View view) {
        switcher.showNext();
        activity.startDownload();
    }
}
