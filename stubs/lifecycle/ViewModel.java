// Stands in for androidx.lifecycle.AndroidViewModel under a renamed name.
package lifecycle;

import android.app.Application;

public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    public final Application application;

    public ViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
