package f;

// Stand-in (draft) for a library class under its shrunk name.
public class ActivityResultLauncher {
    public void launch(Object p0) {
        
    }
}
