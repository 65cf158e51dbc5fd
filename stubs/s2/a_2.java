// Stand-in for androidx.lifecycle.AndroidViewModel (shrunk name): d is onCleared.
package s2;

import android.app.Application;

public class a_2 extends androidx.lifecycle.AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        d();
    }

    public void d() {
    }

    /** getApplication */
    public Application e() {
        return getApplication();
    }
}
