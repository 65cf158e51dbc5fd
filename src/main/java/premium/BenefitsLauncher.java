/*
 * Starts the premium benefits activity and adds the highlight index as an int extra only when one
 * is given.
 */
package premium;

import android.content.Context;
import android.content.Intent;

import pl.pellefen.ggpremium.ui.GGPremiumBenefitsActivity;

/**
 * Opens the premium benefits screen; highlightIndex (null for none) picks the benefit shown highlighted.
 */
public final class BenefitsLauncher {
    private BenefitsLauncher() {
    }

    public static void start(Context context, Integer highlightIndex) {
        Intent intent = new Intent(context, GGPremiumBenefitsActivity.class);
        if (highlightIndex != null) {
            intent.putExtra("highlightIndex", highlightIndex.intValue());
        }
        // Starting an activity from a context that is not an Activity, such as an application or a
        // service, needs FLAG_ACTIVITY_NEW_TASK. An Activity context starts it in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
