package E0;

// Stand-in for Compose's AndroidCanvas (shrunk name): a is the platform canvas it draws on; i/p save and restore, t clips to a path, s/j turn Z ordering on and off.
public class a_2 {
    public android.graphics.Canvas a = new android.graphics.Canvas();

    public void i() {
        a.save();
    }

    public void p() {
        a.restore();
    }

    public void t(h_2 path) {
        a.clipPath(path.a);
    }

    public void s() {
        a.enableZ();
    }

    public void j() {
        a.disableZ();
    }
}
