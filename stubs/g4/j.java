package g4;

// Stand-in (draft) for a library class under its shrunk name.
public class j {
}
