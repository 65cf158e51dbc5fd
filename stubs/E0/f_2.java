package E0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 {
    // the platform bitmap
    public android.graphics.Bitmap a;
}
