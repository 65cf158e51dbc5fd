package pl.pellefen.games.engine.poker.model.card;

/** A playing card of the 52-card deck; its id is suit * 13 + rank, 0 to 51. */
public final class Card {
    public enum Suit {
        CLUBS, DIAMONDS, HEARTS, SPADES
    }

    /** Plain ranks carry the prefix R before the value; face cards start with F_. */
    public enum Rank {
        R2, R3, R4, R5, R6, R7, R8, R9, R10, F_KNAVE, F_LADY, F_KING, F_ACE
    }

    private final Suit suit;
    private final Rank rank;

    public Card(Suit suit, Rank rank) {
        this.suit = suit;
        this.rank = rank;
    }

    /** The card of an id from 0 to 51. */
    public static Card fromId(int id) {
        return new Card(Suit.values()[id / 13], Rank.values()[id % 13]);
    }

    public int getId() {
        return suit.ordinal() * 13 + rank.ordinal();
    }

    public Suit getSuit() {
        return suit;
    }

    public Rank getRank() {
        return rank;
    }
}
