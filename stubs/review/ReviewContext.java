// Stand-in for Play Core's review service client: the app's package and its service connection (none: no Play Store here).
package review;

public class ReviewContext {
    public static final app.heap.PlayCoreLogger logger = new app.heap.PlayCoreLogger("ReviewService");

    public final String packageName;
    public final billing.service.BillingConnection connection;

    public ReviewContext(String packageName, billing.service.BillingConnection connection) {
        this.packageName = packageName;
        this.connection = connection;
    }
}
