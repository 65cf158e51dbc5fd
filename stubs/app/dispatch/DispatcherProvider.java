// Stand-in for the factory of a serial coroutine dispatcher.
package app.dispatch;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineDispatcherHolder create() {
        return new CoroutineDispatcherHolder();
    }
}
