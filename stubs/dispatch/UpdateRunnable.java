// Stand-in for retrofit's callback executor step: hands a response (kind 2) or failure (kind 3) to the callback on the executor's thread.
package dispatch;

import api.ApiResult;
import api.ResponseCallback;

public class UpdateRunnable implements Runnable {
    private final ResponseCallback callback;
    private final Object value;
    private final int kind;

    public UpdateRunnable(Object call, ResponseCallback callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) callback.onResult(null, (ApiResult) value);
        else callback.onError(null, (Throwable) value);
    }
}
