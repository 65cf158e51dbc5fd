package N8;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class B_2 {
    public Object A;
    public java.util.List c = new java.util.ArrayList();
    public java.util.List d = new java.util.ArrayList();
    public boolean f = true;
    public Object k;
    public Object o;
    public Object w;
    public Object x;
    public Object y;
    // timeouts in milliseconds, 0 for okhttp's default
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
}
