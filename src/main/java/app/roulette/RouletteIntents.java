/*
 * Names the intent actions and extras used with RouletteActivity and builds intents for it. The
 * static initializer derives every name once through ActionNames.action and ExtraNames.extra, and
 * class initialization fails if either returns null. createIntent targets RouletteActivity with a
 * given action, and startRoulette uses it with startAction plus the three crouton extras.
 */
package app.roulette;

import android.content.Context;
import android.content.Intent;

import app.extras.ExtraNames;

import app.support.ActionNames;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.roulette.RouletteActivity;

/**
 * Abstract and holding only static members, so it is used without instances.
 */
public abstract class RouletteIntents {
    public static final String addToBackStackExtra;
    public static final String cardAction;
    public static final String croutonBgColorExtra;
    public static final String croutonTextColorExtra;
    public static final String croutonTextExtra;
    public static final String progressAction;
    public static final String searchOptionsAction;
    public static final String startAction;

    static {
        String action = ActionNames.action("ACTION_ROULETTE_START");
        Intrinsics.checkNotNullExpressionValue(action, "action(...)");
        startAction = action;
        String action2 = ActionNames.action("ACTION_ROULETTE_PROGRESS");
        Intrinsics.checkNotNullExpressionValue(action2, "action(...)");
        progressAction = action2;
        String action3 = ActionNames.action("ACTION_ROULETTE_CARD");
        Intrinsics.checkNotNullExpressionValue(action3, "action(...)");
        cardAction = action3;
        String action4 = ActionNames.action("ACTION_ROULETTE_SEARCH_OPTIONS");
        Intrinsics.checkNotNullExpressionValue(action4, "action(...)");
        searchOptionsAction = action4;
        String extra = ExtraNames.extra("CROUTON_TEXT");
        Intrinsics.checkNotNullExpressionValue(extra, "extra(...)");
        croutonTextExtra = extra;
        String extra2 = ExtraNames.extra("CROUTON_TEXT_COLOR");
        Intrinsics.checkNotNullExpressionValue(extra2, "extra(...)");
        croutonTextColorExtra = extra2;
        String extra3 = ExtraNames.extra("CROUTON_BG_COLOR");
        Intrinsics.checkNotNullExpressionValue(extra3, "extra(...)");
        croutonBgColorExtra = extra3;
        String extra4 = ExtraNames.extra("EXTRA_ADD_TO_BACK_STACK");
        Intrinsics.checkNotNullExpressionValue(extra4, "extra(...)");
        addToBackStackExtra = extra4;
    }

    /**
     * str is the crouton text, i its text color and i2 its background color, each stored under the
     * matching extra.
     */
    public static void startRoulette(Context context, String str, int i, int i2) {
        Intent createIntent = createIntent(context, startAction);
        createIntent.putExtra(croutonTextExtra, str);
        createIntent.putExtra(croutonTextColorExtra, i);
        createIntent.putExtra(croutonBgColorExtra, i2);
        context.startActivity(createIntent);
    }

    /**
     * Sets only the component, the action and the reorder flag; callers add their own extras.
     */
    public static Intent createIntent(Context context, String str) {
        final Intent intent = new Intent(context, RouletteActivity.class);
        intent.setAction(str);
        // Reorder an existing roulette activity to the front instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }
}
