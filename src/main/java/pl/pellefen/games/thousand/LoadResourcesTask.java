package pl.pellefen.games.thousand;

import android.os.AsyncTask;

/** Loads the card textures off the UI thread, then shows the table if the deal is there. */
public class LoadResourcesTask extends AsyncTask<Void, Void, Void> {
    private final ThousandGame game;

    public LoadResourcesTask(ThousandGame game) {
        this.game = game;
    }

    @Override
    protected Void doInBackground(Void... params) {
        game.loadCardTextures();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        game.texturesLoaded = true;
        game.setupTable();
    }
}
