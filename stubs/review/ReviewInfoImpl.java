// Stand-in for Play Core's review info: the intent that shows the review flow, or none (no-op).
package review;

public class ReviewInfoImpl extends ReviewInfo {
    public final android.app.PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(android.app.PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
