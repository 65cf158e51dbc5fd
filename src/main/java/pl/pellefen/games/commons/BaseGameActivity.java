package pl.pellefen.games.commons;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import org.anddev.andengine.ui.activity.LayoutGameActivity;

import pl.pellefen.config.ConfigStore;
import pl.pellefen.profiles.Profile;
import pl.pellefen.profiles.ProfileManager;

/**
 * A game screen: it reads who plays from its intent, signs its connection in to the game server
 * and shows its dialogs with arguments. Games drawn by the engine extend GameActivity.
 */
public abstract class BaseGameActivity extends LayoutGameActivity implements GameCallback {
    protected GameConnection controller;
    /** The arguments of the dialog being created, as given to showGameDialog. */
    protected Bundle dialogArgs;
    private String statusMessage;
    private volatile String lastMove;
    private int lastDialog = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateGame(savedInstanceState);
    }

    /** Called once the engine and its layout, if any, are set up. */
    protected void onCreateGame(Bundle savedInstanceState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /** The game server's service name, with a trailing Z. */
    @Override
    public abstract String getGameKey();

    /** The game server's name of the game. */
    public abstract String getGameTitle();

    /** The signed-in profile, or null. */
    public Profile getProfile() {
        return ProfileManager.get(this).getCurrentProfile();
    }

    /** The game server and the players of this screen's intent. */
    public ConnectionInfo getConnectionInfo() {
        Bundle extras = getIntent().getExtras();
        Bundle values = extras != null ? extras : new Bundle();
        String server = values.getString(GameLauncher.EXTRA_SERVER);
        if (server == null || server.isEmpty()) {
            server = ConfigStore.get(this).getString("gamesServer");
        }
        int colon = server.lastIndexOf(':');
        String host = colon > 0 ? server.substring(0, colon) : server;
        int port = 0;
        try {
            port = colon > 0 ? Integer.parseInt(server.substring(colon + 1)) : 0;
        } catch (NumberFormatException ignored) {
        }
        return new ConnectionInfo(host, port, values.getString("imToken"), values.getInt("myGGId"),
                values.getInt("otherGGId"), getGameId(), getGameKey(), getGameTitle());
    }

    /** Keeps the screen on while the game is shown; call after setting the layout. */
    protected void setupLayout() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** A game begins: what the last one left is dropped. */
    protected void onGameStarted() {
        resetState();
    }

    public void resetState() {
        statusMessage = null;
        dialogArgs = null;
    }

    /** The game server's last word on the game, e.g. whose move it is. */
    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        updateStatus();
    }

    /** Shows the status message as the screen's title. */
    public void updateStatus() {
        runOnUiThread(() -> setTitle(statusMessage == null ? "" : statusMessage));
    }

    /** The last move the server reported, in the game's own notation. */
    public String getLastMove() {
        return lastMove;
    }

    public void setLastMove(String lastMove) {
        this.lastMove = lastMove;
    }

    public void showGameDialog(int id, Bundle args) {
        dialogArgs = args;
        lastDialog = id;
        showDialog(id);
    }

    public void removeGameDialog(int id) {
        if (lastDialog == id) {
            lastDialog = -1;
        }
        removeDialog(id);
    }

    /** Shows again the dialog that was open when the screen went away. */
    protected void showDialogs() {
        if (lastDialog != -1) {
            showDialog(lastDialog);
        }
    }
}
