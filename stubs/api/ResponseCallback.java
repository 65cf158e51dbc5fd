package api;

// Stand-in (draft) for a library class under its shrunk name.
public interface ResponseCallback {
    void onFailure(Exception p0);

    void onResponse(api.ApiCall p0, api.ApiResult p1);

    void onComplete(com.google.android.gms.tasks.Task p0);

    void onStart(Object p0);

    void onError(Object p0, Object p1);

    void onCancel(Object p0);

    void onCallFailure(api.ApiCall p0, Throwable p1);

    void onSuccess(Object p0, Object p1);
}
