package app.provider;

/**
 * Selections of the contacts provider queries.
 */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    /** The attributes of the given types ("type IN (…)"). */
    public static String buildSelection(int[] typeIds) {
        StringBuilder selection = new StringBuilder("type IN (");
        for (int i = 0; i < typeIds.length; i++) {
            if (i > 0) selection.append(',');
            selection.append(typeIds[i]);
        }
        return selection.append(')').toString();
    }
}
