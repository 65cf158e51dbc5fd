package l0;

// Stand-in for a Compose state holder (shrunk name).
public class F_2 extends j0_2 {
    public F_2(Object value) {
        super(value);
    }
}
