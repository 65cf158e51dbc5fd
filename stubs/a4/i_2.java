// Stand-in for coil's Size (shrunk name): a width and a height; c is ORIGINAL (both undefined).
package a4;

import java.util.Objects;

public final class i_2 {
    public static final i_2 c = new i_2(null, null);

    public final Object a;
    public final Object b;

    public i_2(Object width, Object height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Objects.equals(((i_2) other).a, a) && Objects.equals(((i_2) other).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
