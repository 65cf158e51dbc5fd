// Stands in for Coil's AsyncImage composable; draws nothing.
package image;

public final class AsyncImages {
    private AsyncImages() {
    }

    public static void draw(Object model, Object modifier, Object transform, Object onState, Object alignment,
                            Object contentScale, Object composer, int changed, int defaults) {
    }
}
