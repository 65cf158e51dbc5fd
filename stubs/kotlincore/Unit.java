// Stand-in for kotlin.Unit under a renamed package: a is the one value.
package kotlincore;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
