package appstate;

import android.app.Application;

/**
 * The application-wide state model built for the application.
 */
public class AppStateModel {
    public final Application application;

    public AppStateModel(Application application) {
        this.application = application;
    }
}
