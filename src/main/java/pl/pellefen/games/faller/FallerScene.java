/*
 * Lays out and updates the faller board from the textures, fonts and round state that the game
 * holds. The constructor places only the logo and the spinner, so something can be shown before
 * GameLoadTask finishes. build() then detaches everything and lays out the full board. Until
 * build() has run with fontA loaded, letters stays null and the word, hint and alphabet updates do
 * nothing. The GameView calls read game.roundState and change only text, visibility and the
 * balloon tile. A tapped letter is reported to the game first and then sent through the
 * controller.
 */
package pl.pellefen.games.faller;

import java.util.concurrent.atomic.AtomicInteger;

import org.anddev.andengine.d.e.a_2;
import org.anddev.andengine.d.e.d_2;
import org.anddev.andengine.input.TouchEvent;

/**
 * The faller board: the sky, the player hanging from balloons, the word being guessed, its hint
 * and the alphabet. While it is the player's move, a tap on an untried letter sends it; each hint
 * or letter the other side gives bursts a balloon. The sprites are made by build(), once the
 * textures are loaded.
 */
public class FallerScene extends GameView {
    /**
     * Cells per alphabet row: letter i goes to column i % 9 and row i / 9, so index 10 lands in
     * column 1 of the second row.
     */
    private static final int LETTERS_PER_ROW = 9;

    private final FallerGame game;
    /**
     * Text of the masked word. It is null until build() runs with fontA, and getWords() then
     * returns null.
     */
    private org.anddev.andengine.d.f.a_2 words;
    private org.anddev.andengine.d.f.a_2 hint;
    /**
     * One Letter per ALPHABET entry, indexed like ALPHABET and roundState.usedLetters. Null means
     * the board is not built.
     */
    private Letter[] letters;
    /**
     * Its current tile counts bursts: each burst moves it one tile on, up to the last tile.
     */
    private a_2 balloons;
    /**
     * Hidden until the first burst, then left visible.
     */
    private a_2 burst;
    /**
     * Created in the constructor rather than in build(), so it exists while the textures are still
     * loading and survives a rebuild.
     */
    private a_2 spinner;
    private d_2 startButton;
    private d_2 passwordWindow;

    public FallerScene(FallerGame game) {
        this.game = game;
        a(new org.anddev.andengine.d.c.a.b_2(0.4f, 0.7f, 1f));
        // The logo and the spinner are optional: a null texture or animation just leaves them out.
        if (game.logoTexture != null) {
            b(new d_2((game.screenWidth - game.logoTexture.b()) / 2f, game.screenHeight / 4f, game.logoTexture));
        }
        if (game.spinnerAnimation != null) {
            // Centred horizontally by its tile width, at half the screen height.
            spinner = new a_2((game.screenWidth - game.spinnerAnimation.getTileWidth()) / 2f, game.screenHeight / 2f,
                    game.spinnerAnimation);
            spinner.a(120, true);
            b(spinner);
        }
    }

    /**
     * True only once build() has made the alphabet, which needs fontA. With fontA null the board
     * stays unbuilt even after build().
     */
    public boolean isBuilt() {
        return letters != null;
    }

    /**
     * Needs the fields filled by GameLoadTask. Detaching and unregistering first means a second
     * call rebuilds the board instead of stacking a second copy.
     */
    void build() {
        detachChildren();
        clearTouchAreas();
        float w = game.screenWidth;
        float h = game.screenHeight;
        // isMorning picks the day or night sky and clouds. The clouds cover the top quarter of the
        // screen.
        stretch(game.isMorning ? game.backgroundDay : game.backgroundNight, 0, 0, w, h);
        stretch(game.isMorning ? game.cloudsDay : game.cloudsNight, 0, 0, w, h / 4);
        if (game.houseTexture != null) {
            stretch(game.houseTexture, 0, h - game.houseTexture.c(), w, game.houseTexture.c());
        }
        if (game.balloonAnimation != null) {
            balloons = new a_2((w - game.balloonAnimation.getTileWidth()) / 2f, h * 0.05f, game.balloonAnimation);
            b(balloons);
        }
        if (game.characterAnimation != null) {
            a_2 character = new a_2((w - game.characterAnimation.getTileWidth()) / 2f,
                    h * 0.05f + (game.balloonAnimation == null ? 0 : game.balloonAnimation.o()), game.characterAnimation);
            character.a(400, true);
            b(character);
        }
        // The word, hint and alphabet all hang on fontA. fontB and fontC are used too, and
        // GameLoadTask makes all three together.
        if (game.fontA != null) {
            words = new org.anddev.andengine.d.f.a_2(w * game.marginFactor, h * game.layoutFactor, game.fontA, "");
            b(words);
            // The hint sits two fontA line heights below the word.
            hint = new org.anddev.andengine.d.f.a_2(w * game.marginFactor,
                    h * game.layoutFactor + 2 * game.fontA.getLineHeight(), game.fontC, "");
            hint.setVisible(false);
            b(hint);
            letters = new Letter[FallerGame.ALPHABET.length];
            // Usable width between the margins, split into nine cells. For example, w = 480 and
            // marginFactor = 0.05 give 432 / 9 = 48 per letter.
            float cell = w * (1 - 2 * game.marginFactor) / LETTERS_PER_ROW;
            float top = h * 0.78f;
            for (int i = 0; i < letters.length; i++) {
                letters[i] = new Letter(i, w * game.marginFactor + (i % LETTERS_PER_ROW) * cell,
                        top + (i / LETTERS_PER_ROW) * game.fontB.getLineHeight());
                b(letters[i]);
                // Registering is what lets onAreaTouched reach the letter.
                registerTouchArea(letters[i]);
            }
        }
        if (game.tileTextureA != null) {
            startButton = new d_2((w - game.tileTextureA.b()) / 2f, h / 2f, game.tileTextureA) {
                @Override
                public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
                    // Restarts only on release, but returns true for every event so the whole
                    // gesture stays with the button.
                    if (event.isActionUp()) {
                        game.restartGame();
                    }
                    return true;
                }
            };
            b(startButton);
            registerTouchArea(startButton);
        }
        if (game.passwordWindowTexture != null) {
            passwordWindow = new d_2((w - game.passwordWindowTexture.b()) / 2f, h * 0.3f, game.passwordWindowTexture);
            b(passwordWindow);
        }
        if (game.loseAnimation != null) {
            // Placed at the balloons' x, or at 0 without balloons, so this must come after the
            // balloons are made.
            burst = new a_2(balloons == null ? 0 : balloons.getX(), h * 0.05f, game.loseAnimation);
            burst.setVisible(false);
            b(burst);
        }
        // The spinner made in the constructor is passed again after the other sprites, since
        // detachChildren at the start of build() dropped it.
        if (spinner != null) {
            b(spinner);
        }
        // Starts on the NONE panel: start button shown, word window and spinner hidden.
        // GameLoadTask applies the real state right after.
        showPanel(GameState.NONE);
    }

    /**
     * A null region draws nothing, so a missing texture leaves a gap instead of failing.
     */
    private void stretch(org.anddev.andengine.opengl.c.d.b_2 region, float x, float y, float width, float height) {
        if (region != null) {
            d_2 sprite = new d_2(x, y, region);
            sprite.e(width);
            sprite.f(height);
            b(sprite);
        }
    }

    public String getWords() {
        return words == null ? null : words.getText();
    }

    /**
     * Null before build(). The index must lie within ALPHABET.
     */
    public Letter getLetter(int index) {
        return letters == null ? null : letters[index];
    }

    @Override
    public void showPanel(GameState state) {
        if (startButton != null) {
            startButton.setVisible(state == GameState.NONE);
        }
        if (passwordWindow != null) {
            passwordWindow.setVisible(state == GameState.SETUP);
        }
        showLoading(state == GameState.WAIT);
    }

    @Override
    public void showLoading(boolean loading) {
        if (spinner != null) {
            spinner.setVisible(loading);
        }
    }

    @Override
    public void markLetter(int letter) {
        if (letters != null) {
            letters[letter].setVisible(false);
        }
    }

    @Override
    public void setHintVisible(boolean visible) {
        if (hint != null) {
            hint.setVisible(visible);
        }
    }

    @Override
    public void updateWords() {
        if (words != null) {
            String masked = game.roundState.maskedWord == null ? "" : game.roundState.maskedWord;
            words.setText(FallerGame.wrapText(game.fontA, masked,
                    game.screenWidth * (1 - 2 * game.marginFactor), new AtomicInteger()));
        }
    }

    @Override
    public void updateHint() {
        if (hint != null) {
            hint.setText(game.roundState.hint == null ? "" : game.roundState.hint);
        }
    }

    @Override
    public void showHintProgress(int length) {
        burstBalloon();
    }

    @Override
    public void showKnownLettersProgress(int length) {
        burstBalloon();
    }

    /** One balloon fewer: the burst plays and the bunch shows one balloon less. */
    private void burstBalloon() {
        if (burst != null) {
            burst.setVisible(true);
            burst.setCurrentTileIndex(0);
            burst.a(100, false);
        }
        // With a four-tile animation the index goes 0 to 3. At 3 a further burst still plays, but
        // the bunch stays on its last tile.
        if (balloons != null && balloons.getCurrentTileIndex() + 1 < game.balloonAnimation.getTileCount()) {
            balloons.setCurrentTileIndex(balloons.getCurrentTileIndex() + 1);
        }
    }

    /**
     * -1 when there are no balloons, otherwise the number of bursts so far, capped at the last
     * tile.
     */
    public int getBalloonTile() {
        return balloons == null ? -1 : balloons.getCurrentTileIndex();
    }

    @Override
    public void updateAlphabet() {
        if (letters != null) {
            for (int i = 0; i < letters.length; i++) {
                letters[i].setVisible(!game.roundState.usedLetters[i]);
            }
        }
    }

    /** A letter of the alphabet; a tap on it while guessing tries it. */
    public class Letter extends org.anddev.andengine.d.f.a_2 {
        private final int index;

        Letter(int index, float x, float y) {
            super(x, y, game.fontB, String.valueOf(FallerGame.ALPHABET[index]));
            this.index = index;
        }

        @Override
        public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
            GameRoundState round = game.roundState;
            // Acts only on release, in MOVE, when no letter has been chosen yet and this one is
            // unused. The game records the choice before it is sent, and every touch is consumed
            // either way.
            if (event.isActionUp() && game.currentState == GameState.MOVE && !round.letterChosen
                    && !round.usedLetters[index]) {
                game.onLetterChosen(index);
                game.getGameController().sendLetter(index);
            }
            return true;
        }
    }
}
