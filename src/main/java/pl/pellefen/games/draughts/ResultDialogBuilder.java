/*
 * A draughts subclass of GameDialogBuilder. It passes the activity, the game's resources and a
 * fixed name to the base builder. It exposes the base's new-game, other-games and close setters
 * under the usual dialog button names.
 */
package pl.pellefen.games.draughts;

import android.app.Activity;

import pl.pellefen.games.commons.GameDialogBuilder;
import pl.pellefen.games.commons.GameResources;

/** The draughts message window; positive starts a new game, neutral shows other games, negative closes. */
public class ResultDialogBuilder extends GameDialogBuilder<ResultDialogBuilder> {
    public ResultDialogBuilder(Activity activity, GameResources resources) {
        // The fixed third argument is passed to the base builder as it stands.
        super(activity, resources, "draughts_komunikat");
    }

    /**
     * Each setter returns the base setter's result, so calls chain through the self-typed builder.
     */
    public ResultDialogBuilder setPositiveButton(String text, android.view.View.OnClickListener listener) {
        return setNewGameButton(text, listener);
    }

    public ResultDialogBuilder setNeutralButton(String text, android.view.View.OnClickListener listener) {
        return setOtherGamesButton(text, listener);
    }

    public ResultDialogBuilder setNegativeButton(String text, android.view.View.OnClickListener listener) {
        return setCloseButton(text, listener);
    }
}
