/*
 * Decides, when a game is about to open, whether its graphics must be fetched first.
 * onCreateActivity reads the game type and opponent number from the intent extras and closes the
 * screen if either is unusable. It then does one of three things. It launches the game at once
 * when the stored resources match the configured versions. On a mobile network it asks the user to
 * confirm the download. Otherwise it starts the transfer straight away. The download receiver is
 * registered in startDownload and unregistered again in both finish and onDestroy.
 */
package pl.pellefen.games.commons;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import pl.pellefen.R;
import pl.pellefen.commons.NetworkUtils;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.config.ConfigStore;
import pl.pellefen.games.GameType;
import pl.pellefen.largedatatransfer.DataTransfer;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.profiles.Profile;
import pl.pellefen.ui.AppActivity;

public class DownloadGameItemsActivity extends AppActivity {

	/**
	 * The same receiver instance is registered and unregistered, so it is created once with the
	 * activity.
	 */
	private final BroadcastReceiver receiver = new DownloadReceiver(this);
	Profile profile = null;
	GameType gameType;
	/**
	 * -1 marks that no opponent has been read yet.
	 */
	int opponentNumber = -1;

	@Override
	protected void onCreateActivity(Bundle savedInstanceState) {
		super.onCreateActivity(savedInstanceState);
		setContentView(R.layout.game_download_dialog);
		AppPreferences prefs = AppPreferences.getInstance(this);

		ViewSwitcher vs = (ViewSwitcher) findViewById(R.id.game_download_switcher);
		TextView text = (TextView) findViewById(R.id.sure_to_download_gfx);
		text.setText(getString(R.string.download_gfx_not_on_wifi));

		profile = getActiveProfile();

		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			this.finish();
			return;

		}
		gameType = GameType.fromId(extras.getInt("GameType"));
		opponentNumber = extras.getInt("OPP_GgNumber");
		// Bundle.getInt yields 0 for an absent key, so only an explicit negative opponent number,
		// or an unknown game id, closes the screen here.
		if (gameType == null || opponentNumber < 0) {
			this.finish();
			return;

		}
		ConfigStore c = ConfigStore.getInstance(this);
		String commonsVersion = c.getString("gamesCommonsVer");
		String resourceVersion = c.getString(GameResources.getVersionKey(gameType));
		// Resources count as ready only when they match both the shared commons version and this
		// game's own version from the config.
		if (prefs.areResourcesReady(gameType, commonsVersion, resourceVersion)) {
			startGame();
		} else if (NetworkUtils.isMobileNetwork(this)) {
			// Switches to the second child view, which holds the confirmation buttons.
			vs.showNext();
			Button yesButton = (Button) vs.findViewById(R.id.game_gfx_yes);
			yesButton.setOnClickListener(new GfxYesListener(this, vs));
			Button noButton = (Button) vs.findViewById(R.id.game_gfx_no);
			noButton.setOnClickListener(new GfxNoListener(this));
		} else {
			startDownload();
		}
	}

	public void startDownload() {
		// The receiver is registered before the transfer starts, so broadcasts from the transfer
		// can reach it.
		DataTransfer.register(this, receiver);
		DataTransfer.startTransfer(this);
	}

	public void startGame() {
		GameLauncher.launch(this, profile, gameType, opponentNumber);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Unregistering happens here and in finish, so the receiver is released however the
		// activity ends.
		ReceiverRegistry.unregister(this, receiver);
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		ReceiverRegistry.unregister(this, receiver);
	}

}
