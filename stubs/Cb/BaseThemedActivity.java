package Cb;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class BaseThemedActivity {

    public Object findViewById(int p0) {
        return null;
    }

    public Object getCacheDir() {
        return null;
    }
}
