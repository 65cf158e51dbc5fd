package listeners;

public class InsetsListener {
    public InsetsListener(Object p0) {
    }
}
