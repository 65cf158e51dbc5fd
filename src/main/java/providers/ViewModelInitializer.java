package providers;

public class ViewModelInitializer {
    public ViewModelInitializer(Object p0, Object p1, Object p2, Object p3) {
    }
}
