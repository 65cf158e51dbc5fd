package pl.pellefen.games;

/** The games the messenger offers, by the id the game server and the launch intents use. */
public enum GameType {
    UNKNOWN(0),
    POKER(10),
    SHIPS(11),
    DRAUGHTS(12),
    BRAZILIAN_DRAUGHTS(13),
    FALLER(14),
    TICTACTOE(15),
    CHESS(16),
    THOUSAND(17);

    private final int id;

    GameType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The game with that id, or null when no playable game has it. */
    public static GameType fromId(int id) {
        for (GameType type : values()) {
            if (type != UNKNOWN && type.id == id) {
                return type;
            }
        }
        return null;
    }
}
