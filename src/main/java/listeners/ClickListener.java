package listeners;

public class ClickListener {
    public ClickListener(Object p0, Object p1) {
    }
}
