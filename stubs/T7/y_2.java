package T7;

// Stand-in for kotlin.Unit (shrunk name); T7.Unit names the same single value.
public final class y_2 implements Unit {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
