// Stand-in for Play Core's review manager: its service client and the handler results come back on.
package review;

public class ReviewManager {
    public final ReviewContext context;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public ReviewManager(ReviewContext context) {
        this.context = context;
    }
}
