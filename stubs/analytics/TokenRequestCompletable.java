// Stand-in for Crashlytics' analytics event receiver: told each analytics event (name, parameters).
package analytics;

public interface TokenRequestCompletable {
    void onEvent(String name, android.os.Bundle parameters);
}
