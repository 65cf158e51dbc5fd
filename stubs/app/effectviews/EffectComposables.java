// Stands in for a Compose list of effect entries: draws nothing.
package app.effectviews;

import java.util.List;

public final class EffectComposables {
    private EffectComposables() {
    }

    public static void EffectList(app.ui.EffectEntry entry, List<?> items, app.runtime.Composer composer, int changed) {
    }
}
