package providers;

public class PushHandlerFactory {
    public PushHandlerFactory(Object p0, Object p1) {
    }
}
