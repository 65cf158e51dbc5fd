package o;

// Stand-in for a shrunk AppCompat listener: d is told of a view.
public interface A0_2 {
    boolean d(android.view.View view);
}
