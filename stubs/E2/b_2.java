// Stand-in for navigationevent-compose's back handler (shrunk name): whether it is enabled, its scope (c) and its callback (d).
package E2;

public class b_2 {
    public boolean a;
    public Object c;
    public Object d;

    public b_2(boolean enabled) {
        this.a = enabled;
    }
}
