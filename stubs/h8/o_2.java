// Stand-in for kotlin.Unit (shrunk name): a is the one value.
package h8;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
