package pl.pellefen.games.commons;

/** What a game's server connection needs to know of the game it serves. */
public interface GameCallback {
    int getGameId();

    String getGameKey();
}
