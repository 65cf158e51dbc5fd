// Stands in for Coil's AsyncImage composable; draws nothing.
package app.imageloader;

public final class ImageComposables {
    private ImageComposables() {
    }

    public static void asyncImage(Object request, Object modifier, Object placeholder, Object error, Object contentScale,
                                  Object composer, int changed, int defaults) {
    }
}
