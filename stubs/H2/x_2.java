// Stand-in for androidx.preference's PreferenceGroupAdapter (shrunk name): m its main-thread handler, n the runnable that re-syncs its rows.
package H2;

public class x_2 {
    public final android.os.Handler m = new android.os.Handler(android.os.Looper.getMainLooper());
    public Runnable n = () -> { };
}
