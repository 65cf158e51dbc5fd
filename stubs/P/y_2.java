package P;

// Stand-in for Compose's text field value emitter and keyboard action runner (shrunk name): e hands a new
// value on; b.r.x(action) runs an IME action (no keyboard here: nothing happens).
public class y_2 {
    public Runner b = new Runner();

    public Object e(l1.t_2 p0) {
        return null;
    }

    public static final class Runner {
        public Actions r = new Actions();
    }

    public static final class Actions {
        public void x(int imeAction) {
        }
    }
}
