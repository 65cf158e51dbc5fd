package pl.pellefen.games.tictactoe;

/** Builds the game's scenes and lays the board out on the screen. */
public class SceneFactory {
    private final TicTacToeGame game;

    public SceneFactory(TicTacToeGame game) {
        this.game = game;
    }

    public MenuScene createMenuScene() {
        return new MenuScene(game);
    }

    public GameScene createGameScene() {
        return new GameScene(game);
    }

    /** The side of one cell of a board with that many cells a side. */
    float cellSize(int cells) {
        return Math.min(game.screenWidth, game.screenHeight * 0.75f) * 0.9f / Math.max(cells, 1);
    }

    float boardLeft(int cells) {
        return (game.screenWidth - cellSize(cells) * cells) / 2;
    }

    float boardTop(int cells) {
        return (game.screenHeight - cellSize(cells) * cells) / 2;
    }
}
