package appmodels;

import android.app.Application;

/**
 * The state a search screen's view model keeps for its application.
 */
public class AppViewModel {
    public final Application application;

    public AppViewModel(Application application) {
        this.application = application;
    }
}
