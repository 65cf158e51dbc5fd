package holders;

public class AdStateBundle {
    public AdStateBundle(Object p0, Object p1) {
    }

    public Object callback;

    public Object context;

    public Object flow;
}
