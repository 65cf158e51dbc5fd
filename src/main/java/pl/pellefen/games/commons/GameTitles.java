/*
 * Maps each game type to the string resource of its displayed name with one static switch; the
 * private constructor keeps the class from being instantiated.
 */
package pl.pellefen.games.commons;

import pl.pellefen.R;
import pl.pellefen.games.GameType;

/** The name shown for each game. */
public final class GameTitles {
    private GameTitles() {
    }

    /**
     * A null type throws NullPointerException at the switch, because switching on an enum reads
     * its ordinal.
     */
    public static int getTitleRes(GameType type) {
        switch (type) {
            case POKER:
                return R.string.game_title_poker;
            case SHIPS:
                return R.string.game_title_ships;
            case DRAUGHTS:
                return R.string.game_title_draughts;
            case BRAZILIAN_DRAUGHTS:
                return R.string.game_title_brazilian_draughts;
            case FALLER:
                return R.string.game_title_faller;
            case TICTACTOE:
                return R.string.game_title_tictactoe;
            case CHESS:
                return R.string.game_title_chess;
            case THOUSAND:
                return R.string.game_title_thousand;
            // Any type not listed above gets the default string resource instead of an exception.
            default:
                return R.string.chat_media_panel_game_default;
        }
    }
}
