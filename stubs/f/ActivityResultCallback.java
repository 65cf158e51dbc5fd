package f;

// Stand-in for a library class (shrunk name) with the members its callers use.
public interface ActivityResultCallback {
}
