// Stand-in for Play Core's result receiver of the review flow: the flow's end completes the task.
package review;

public class ReviewResultReceiver extends android.os.ResultReceiver {
    private final com.google.android.gms.tasks.TaskCompletionSource<Object> completion;

    public ReviewResultReceiver(android.os.Handler handler, com.google.android.gms.tasks.TaskCompletionSource<Object> completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, android.os.Bundle resultData) {
        completion.trySetResult(null);
    }
}
