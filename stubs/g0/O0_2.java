package g0;

// Stand-in for a Compose Material 3 state holder (shrunk name): a the current value, b the values held, c the scope to invalidate.
public class O0_2 {
    public Object a;
    public java.util.ArrayList<Object> b = new java.util.ArrayList<>();
    public Invalidation c;
    public Object value;

    public interface Invalidation {
        void c();
    }
}
