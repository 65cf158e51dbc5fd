package app.banner;

import android.view.View;

/**
 * A screen that hosts a banner: the banner fragment asks it to let its content fill the screen and
 * to mark the banner area hidden once the banner is closed.
 */
public interface BannerHost {
    Screen getScreen();

    interface Screen {
        View getContentView();

        Controller getBannerController();
    }

    interface Controller {
        void setBannerVisible(boolean visible);
    }
}
