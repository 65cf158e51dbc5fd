package b9;

// Stand-in (draft) for a library class under its shrunk name.
public class z_2 {
    public java.io.File toFile() {
        return null;
    }
}
