package y;

// Stand-in (draft) for a library class under its shrunk name.
public class u0_2 {
}
