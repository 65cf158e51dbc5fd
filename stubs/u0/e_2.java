package u0;

// Stand-in for androidx.compose.runtime.saveable.SaverScope (shrunk name): b is canBeSaved.
public interface e_2 {
    boolean b(Object value);
}
