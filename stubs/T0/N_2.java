package T0;

// Stand-in for Compose's Measurable (shrunk name): D measures it within packed constraints; nothing is
// laid out in the stand-in engine, so the placeable has no size.
public class N_2 {
    public a0_2 D(long constraints) {
        return new a0_2();
    }
}
