// Stands in for Compose's Image composable under another name: draws nothing.
package app.image;

public final class ChatLoader {
    private ChatLoader() {
    }

    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object composer, int changed, int defaults) {
    }
}
