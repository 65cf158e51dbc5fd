package u0;

// Stand-in for Compose's SaveableStateHolder (shrunk name).
public class c_2 {
}
