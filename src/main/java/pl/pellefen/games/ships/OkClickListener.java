/*
 * Builds a message dialog on top of GameDialogBuilder: each setter maps one of this game's button
 * names onto a builder button and returns the builder, so calls can be chained.
 */
package pl.pellefen.games.ships;

import android.app.Activity;
import android.view.View;

import pl.pellefen.games.commons.GameDialogBuilder;
import pl.pellefen.games.commons.GameResources;

/**
 * The ships message window: accept and reject answer a draw offer; positive starts a new game,
 * neutral shows other games and negative closes.
 */
public class OkClickListener extends GameDialogBuilder<OkClickListener> {
    public OkClickListener(Activity activity, GameResources resources) {
        super(activity, resources, "ships_komunikat");
    }

    public OkClickListener setOkListener(View.OnClickListener listener) {
        // The OK button always carries the text OK, unlike the other setters, which take their
        // text from the caller.
        return setOkButton("OK", listener);
    }

    public OkClickListener setAcceptButton(String text, View.OnClickListener listener) {
        // Accept and reject become the builder's yes and no buttons.
        return setYesButton(text, listener);
    }

    public OkClickListener setRejectButton(String text, View.OnClickListener listener) {
        return setNoButton(text, listener);
    }

    public OkClickListener setPositiveButton(String text, View.OnClickListener listener) {
        return setNewGameButton(text, listener);
    }

    public OkClickListener setNeutralButton(String text, View.OnClickListener listener) {
        return setOtherGamesButton(text, listener);
    }

    public OkClickListener setNegativeButton(String text, View.OnClickListener listener) {
        return setCloseButton(text, listener);
    }
}
