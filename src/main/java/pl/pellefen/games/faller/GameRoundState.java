package pl.pellefen.games.faller;

/** One round: the word and its hints as far as known, and the letters already tried. */
public class GameRoundState {
    public GameState state;
    public boolean showHint;
    public String word;
    public String maskedWord;
    public String hint;
    public String wordHint;
    public int wordHintLength;
    public String knownLettersA;
    public String knownLettersB;
    public int knownLettersBLength;
    public final boolean[] usedLetters = new boolean[FallerGame.ALPHABET.length];
    public int letter = -1;
    public boolean letterChosen;

    public void setLetter(int letter) {
        this.letter = letter;
    }

    public void setLetterChosen(boolean letterChosen) {
        this.letterChosen = letterChosen;
    }
}
