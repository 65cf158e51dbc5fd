// Stand-in for Coil's transformations(...) builder extension (shrunk name).
package Z3;

public final class j {
    private j() {
    }

    public static void a(e_2 builder, Object... transformations) {
        builder.transformations = java.util.Arrays.asList(transformations);
    }
}
