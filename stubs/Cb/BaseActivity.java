package Cb;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class BaseActivity {

    public Object findViewById(int p0) {
        return null;
    }

    public Object getContainerId() {
        return null;
    }
}
