// Stand-in for Crashlytics' receiver of its own ("clx") analytics events: nothing is recorded here.
package subscribers;

public class ClxEventSubscriber implements analytics.TokenRequestCompletable {
    @Override
    public void onEvent(String name, android.os.Bundle parameters) {
    }
}
