package pl.pellefen.games.chess;

/** A chess piece and its colour: B for the black side (drawn red), W for white. */
public enum PieceType {
    PAWN_B, ROOK_B, QUEEN_B, KNIGHT_B, KING_B, BISHOP_B,
    PAWN_W, ROOK_W, QUEEN_W, KNIGHT_W, KING_W, BISHOP_W;

    private static final String LETTERS = "prqnkb";

    /** The piece of a FEN letter: upper case is white, lower case black; null for another letter. */
    public static PieceType fromChar(char c) {
        int index = LETTERS.indexOf(Character.toLowerCase(c));
        if (index < 0) {
            return null;
        }
        return values()[index + (Character.isUpperCase(c) ? 6 : 0)];
    }

    public boolean isWhite() {
        return ordinal() >= 6;
    }

    /** The piece of the same colour of another kind, by its FEN letter. */
    public PieceType promoteTo(char letter) {
        PieceType type = fromChar(isWhite() ? Character.toUpperCase(letter) : Character.toLowerCase(letter));
        return type == null ? this : type;
    }
}
