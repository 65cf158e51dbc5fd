/*
 * Single-method listener that receives items one at a time from MainThreadCallbackList.dispatch.
 */
package app.events;

public interface Callback {
    void onItem(Object item);
}
