package pl.pellefen.games.poker;

import android.app.Activity;

import pl.pellefen.games.commons.GameDialogBuilder;
import pl.pellefen.games.commons.GameResources;

/** The poker message window, which can also list the chips won and lost. */
public class DialogBuilder extends GameDialogBuilder<DialogBuilder> {
    public DialogBuilder(Activity activity, GameResources resources) {
        super(activity, resources, "poker_komunikat");
    }

    public DialogBuilder setChips(int won, int lost) {
        return addLine("Wygrane żetony: " + won).addLine("Przegrane żetony: " + lost);
    }
}
