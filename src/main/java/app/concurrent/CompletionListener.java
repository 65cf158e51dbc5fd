/*
 * Callback that receives the finished CallbackFuture from its done() hook.
 */
package app.concurrent;

public interface CompletionListener {
    void onTaskComplete(CallbackFuture callbackFuture);
}
