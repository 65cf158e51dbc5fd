package v5;

// Stand-in for Google Analytics for Firebase (measurement) internals (shrunk name): the session tracker of the service a: d whether backgrounded, f its engagement timer.
public class k1_2 {
    public Object a;
    public boolean d;
    public U3.f_2 f;

    public void w() {
    }
}
