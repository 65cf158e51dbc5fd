package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the app went to the background at a, after b ms in the foreground; c the session tracker's holder.
public class i1_2 {
    public long a;
    public long b;
    public Holder c;

    public static class Holder {
        public Object c;
    }
}
