package f4;

// Stand-in for the rich text's base under its shrunk name: c its decorations.
public class e_2 {
    public Object c;
}
