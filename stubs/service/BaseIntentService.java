// Stands in for android.app.IntentService under a renamed name: runs each intent on a worker thread.
package service;

@SuppressWarnings("deprecation")
public abstract class BaseIntentService extends android.app.IntentService {
    public BaseIntentService() {
        super("BaseIntentService");
    }

    public BaseIntentService(String name) {
        super(name);
    }
}
