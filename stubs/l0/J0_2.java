package l0;

// Stand-in for the Compose slot table's reader and writer (shrunk name): there is no slot table here.
public class J0_2 {
    public int u;
    public int v_3;
    public int[] b = new int[0];

    public void N() {
    }

    public boolean x(int group) {
        return false;
    }

    public void j() {
    }

    public Object F(int group, int[] groups) {
        return null;
    }
}
