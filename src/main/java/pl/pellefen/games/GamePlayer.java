package pl.pellefen.games;

/** The game a contact plays with the user, and whether the user is to move. */
public final class GamePlayer {
    private final GameType type;
    private final boolean yourTurn;

    public GamePlayer(GameType type, boolean yourTurn) {
        this.type = type;
        this.yourTurn = yourTurn;
    }

    public GameType getType() {
        return type;
    }

    public boolean isYourTurn() {
        return yourTurn;
    }
}
