package P0;

// Stand-in for Compose's PointerEventPass (shrunk name).
public enum l_2 {
    Initial,
    Main,
    Final
}
