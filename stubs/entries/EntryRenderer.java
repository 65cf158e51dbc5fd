// Stands in for a Compose lazy layout's item renderer; draws nothing.
package entries;

public final class EntryRenderer {
    private EntryRenderer() {
    }

    public static void render(Object base, Object items, Object composer, int changed) {
    }
}
