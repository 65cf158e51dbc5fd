// Stand-in (skeleton): app.dispatch.CoroutineDispatcherHolder
package app.dispatch;

public class CoroutineDispatcherHolder {
}
