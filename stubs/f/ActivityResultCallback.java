package f;

// Stand-in (draft) for a library class under its shrunk name.
public interface ActivityResultCallback {
    void onActivityResult(Object p0);
}
