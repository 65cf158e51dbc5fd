package u0;

// Stand-in for Compose's SaveableStateRegistry (shrunk name): c checks whether a value can be saved.
public class d_2 {
    public e_2 c;
}
