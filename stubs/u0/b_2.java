package u0;

// Stand-in for a list saver of Compose's saveable state (shrunk name): b checks what may be saved.
public class b_2 {
    public e_2 b;
}
