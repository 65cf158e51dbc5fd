package pl.pellefen.games.chess;

import android.os.AsyncTask;

/** Loads the board's textures off the UI thread, then shows the board if its state is there. */
public class LoadTask extends AsyncTask<Void, Void, Void> {
    private final ChessGame game;

    public LoadTask(ChessGame game) {
        this.game = game;
    }

    @Override
    protected Void doInBackground(Void... params) {
        game.loadGameTextures();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        game.resourcesLoaded = true;
        game.startGame();
    }
}
