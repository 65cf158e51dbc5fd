/*
 * Opens a game's screen by class name, with the extras that BaseGameActivity.getConnectionInfo and
 * the game read. It keeps a process-wide set of opponents who have an open game, and it asks an
 * open connection for a new game. The set and the connection lookup are both keyed by the
 * opponent's number, so one open game per opponent is tracked.
 */
package pl.pellefen.games.commons;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import im.token.FieldValue;
import im.token.ImToken;
import pl.pellefen.config.ConfigStore;
import pl.pellefen.games.GameType;
import pl.pellefen.profiles.Profile;

/**
 * Starts a game screen against a contact and keeps which contacts have a game open. The game
 * server's address is the "gamesServer" setting (host:port) of the server configuration.
 */
public final class GameLauncher {
    /** Sent to the open games with EXTRA_OPPONENT and EXTRA_EVENT (a JSON object from the server). */
    public static final String ACTION_GAME_EVENT = "pl.pellefen.intent.action.GAME_EVENT";
    public static final String ACTION_DISCONNECT = "pl.pellefen.intent.action.GAME_DISCONNECT";
    public static final String EXTRA_OPPONENT = "otherGGId";
    public static final String EXTRA_EVENT = "gameEvent";
    public static final String EXTRA_SERVER = "gameServer";
    public static final String EXTRA_SHOW_NAME = "otherShowName";
    public static final String EXTRA_RESOURCES_DIR = "resourcesDir";
    public static final String EXTRA_RESOURCES_URL = "resourcesUrl";
    public static final String EXTRA_START_STATE = "startState";
    public static final String EXTRA_GAME_INFO = "gameInfo";

    /**
     * A set: adding the same opponent twice keeps one entry, and one clearActiveGame removes it.
     */
    private static final Set<Integer> ACTIVE = Collections.synchronizedSet(new HashSet<>());

    private GameLauncher() {
    }

    /**
     * Indexed by the GameType's id minus POKER's id, so the order must follow the ids from POKER
     * upward. For example, a type two ids after POKER opens the draughts screen. An id below
     * POKER's, or past the end of the list, throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] ACTIVITIES = {
            "pl.pellefen.games.poker.PokerGame",
            "pl.pellefen.games.ships.ShipsGame",
            "pl.pellefen.games.draughts.DraughtsGame",
            "pl.pellefen.games.draughts.BrasilianDraughtsGame",
            "pl.pellefen.games.faller.FallerGame",
            "pl.pellefen.games.tictactoe.TicTacToeGame",
            "pl.pellefen.games.chess.ChessGame",
            "pl.pellefen.games.thousand.ThousandGame",
    };

    /** Opens the game's screen for the profile against the opponent's number. */
    public static void launch(Context context, Profile me, GameType type, int opponent) {
        if (me == null || type == GameType.UNKNOWN) {
            return;
        }
        // The stored token is sent only when it belongs to this profile; otherwise imToken is null
        // in the intent.
        ImToken token = FieldValue.factory.getOrCreate(context).state.getValue();
        ConfigStore config = ConfigStore.get(context);
        // SINGLE_TOP lets an open screen of that class receive the intent in onNewIntent, where
        // BaseGameActivity keeps it as its intent.
        Intent intent = new Intent()
                .setClassName(context.getPackageName(), ACTIVITIES[type.getId() - GameType.POKER.getId()])
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("imToken", token.profileId == me.getId() ? token.value : null)
                .putExtra("myGGId", me.getNumber())
                .putExtra("otherGGId", opponent)
                .putExtra("myShowName", me.getName())
                .putExtra(EXTRA_SHOW_NAME, String.valueOf(opponent))
                .putExtra(EXTRA_SERVER, config.getString("gamesServer"))
                .putExtra(EXTRA_RESOURCES_DIR, GameFiles.getResourcesPath(context))
                .putExtra(EXTRA_RESOURCES_URL, config.getString(GameResources.getUrlKey(type)));
        context.startActivity(intent);
    }

    public static void setActiveGame(Context context, int opponent) {
        ACTIVE.add(opponent);
    }

    public static void clearActiveGame(Context context, int opponent) {
        ACTIVE.remove(opponent);
    }

    public static boolean isGameActive(int opponent) {
        return ACTIVE.contains(opponent);
    }

    /** Asks the game server for a new game of that id with the opponent of an open game. */
    public static void startGame(Context context, int opponent, int gameId, boolean restart) {
        // Null when no game with that opponent is connected, in which case nothing is sent.
        GameConnection connection = GameConnection.forOpponent(opponent);
        if (connection != null) {
            try {
                // post queues the line on the connection's writer thread. The line is dropped if
                // the connection has no open writer yet, or no longer has one.
                connection.post(new org.json.JSONObject().put("cmd", "NEW_GAME").put("game", gameId)
                        .put("restart", restart));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
