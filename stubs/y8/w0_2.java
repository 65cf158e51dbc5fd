package y8;

// Stand-in (draft) for a library class under its shrunk name.
public class w0_2 {
}
