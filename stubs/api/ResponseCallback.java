package api;

// Stand-in for retrofit2.Callback under a plain name; the callers name its two methods in two ways.
public interface ResponseCallback {
    default void onResponse(ApiCall call, ApiResult result) {
        onResult(call, result);
    }

    default void onResult(ApiCall call, ApiResult result) {
    }

    default void onCallFailure(ApiCall call, Throwable error) {
        onError(call, error);
    }

    default void onError(ApiCall call, Throwable error) {
    }
}
