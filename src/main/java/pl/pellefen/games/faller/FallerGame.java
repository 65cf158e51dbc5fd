/*
 * Runs one two-player round of a word game as an activity. It reads player ids and tokens from the
 * launching intent, checks that a fixed list of named graphics loads through GameResources, and
 * builds engine options for a portrait surface sized to the screen minus a fixed bar height.
 * onCreateGame wires the password field and creates the GameController. onStart either finishes
 * the activity when loading fails, or registers receivers and connects the controller. roundState
 * is the shared round data: setWordData, setHintData and onLetterChosen fill it, refreshView reads
 * it, and setState switches the GameEngineController view to match it.
 */
package pl.pellefen.games.faller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

import pl.pellefen.R;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.ScreenDensity;
import pl.pellefen.commons.SdCardUtils;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.games.commons.GameActivity;
import pl.pellefen.games.commons.GameCallback;
import pl.pellefen.games.commons.GameLauncher;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.profiles.Profile;

public class FallerGame extends GameActivity implements GameCallback {

	private static final String TAG = FallerGame.class.getSimpleName();
	/**
	 * Matches a whole string of 1 to 26 characters taken only from uppercase Latin and Polish
	 * letters, the space and the listed punctuation.
	 */
	public static final Pattern LETTER_PATTERN = Pattern.compile("^[ABCDEFGHIJKLMNOPQRSTUVWXYZĄĆĘŁŃÓŚŻŹ \\.,:;!\\?\\-\\[\\]\\{\\}\"\\(\\)]{1,26}$");
	/**
	 * 35 letters in Polish alphabetical order, with Q, V and X included; a letter's position here
	 * is its number in LETTER_INDEX and in roundState.usedLetters.
	 */
	public static final Character[] ALPHABET = {'A', 'Ą', 'B', 'C', 'Ć', 'D', 'E', 'Ę', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'Ł', 'M', 'N', 'Ń', 'O', 'Ó', 'P', 'Q', 'R', 'S', 'Ś', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'Ź', 'Ż'};
	/**
	 * Maps each letter back to its position in ALPHABET, for example 'A' to 0, 'Ą' to 1 and 'C' to
	 * 3.
	 */
	public static final Map<Character, Integer> LETTER_INDEX = new HashMap<Character, Integer>();
	public static float SCALE_FACTOR = 0.75f;

	/**
	 * Fills the static map on every construction; later instances put the same pairs again, so its
	 * contents do not change.
	 */
	public FallerGame() {
		for (int i = 0; i < ALPHABET.length; i++) {
			LETTER_INDEX.put(ALPHABET[i], i);
		}
	}

	float density;
	final float MIN_PADDING = 0.35f;
	/**
	 * These defaults stay in place unless applyDensityLayout overrides them for the current
	 * density bucket.
	 */
	float layoutFactor = 0.55f;
	float offsetFactor = -0.05f;
	public final float letterSpacing = 0.3f;
	public float lineSpacing = 0.05f;
	public final float wordSpacing = 0.03f;
	public final float marginFactor = 0.05f;
	public float scaleX = 1;
	public float scaleY = 1;
	int fontSize = 16;

	/**
	 * Uses the focused view's window token when both the view and its token exist, otherwise the
	 * password field's token, so the keyboard can still be hidden when nothing has focus.
	 */
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow((getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) ? getCurrentFocus().getWindowToken() : passwordInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * Picks font size, spacing and scale per density bucket; a bucket not listed keeps the field
	 * defaults, and MDPI changes only fontSize and layoutFactor.
	 */
	private void applyDensityLayout() {
		if (AdUtils.getScreenDensity(getApplicationContext()) == ScreenDensity.LDPI) {
			layoutFactor = 0.42f;
			lineSpacing = 0.03f;
			fontSize = 12;
			offsetFactor = -0.1f;
			scaleX = 0.7f;
			scaleY = 0.9f;
		}
		else if (AdUtils.getScreenDensity(getApplicationContext()) == ScreenDensity.MDPI) {
			fontSize = 16;
			layoutFactor = 0.5f;
		}
		else if (AdUtils.getScreenDensity(getApplicationContext()) == ScreenDensity.HDPI) {
			layoutFactor = 0.5f;
			fontSize = 22;
			offsetFactor = -0.15f;
			scaleX = 1.5f;
			scaleY = 1.1f;
		}
		else if (AdUtils.getScreenDensity(getApplicationContext()) == ScreenDensity.XHDPI) {
			fontSize = 25;
			layoutFactor = 0.55f;
			offsetFactor = -0.1f;
			scaleX = 2.5f;
			scaleY = 1.5f;
		}
		else if (AdUtils.getScreenDensity(getApplicationContext()) == ScreenDensity.XXHDPI) {
			fontSize = 35;
			layoutFactor = 0.55f;
			offsetFactor = -0.1f;
			scaleX = 2.5f;
			scaleY = 1.5f;
		}
	}

	@Override
	public org.anddev.andengine.c.a_2 a() {
		engineController = new GameEngineController(this);

		int actionBarHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + Math.ceil(25 * getResources().getDisplayMetrics().density));
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenHeight = dm.heightPixels - actionBarHeight;
		screenWidth = dm.widthPixels;

		screenRect = new org.anddev.andengine.c.a.b_2(0, 0, screenWidth, screenHeight);
		org.anddev.andengine.c.c.a_2 options = new org.anddev.andengine.c.c.a_2(false, org.anddev.andengine.c.c.b_2.PORTRAIT, new org.anddev.andengine.c.c.a.c_2(screenWidth, screenHeight), screenRect);
		options.a().a(true);
		return new org.anddev.andengine.c.a_2(options);
	}

	public int screenWidth;
	public int screenHeight;
	String myShowName;
	String otherShowName;
	public GameResources gameSession;

	LinearLayout passwordSubmitButton;
	public String imToken;
	String hintText = "";
	public int otherGgId;
	public int myGgId;
	public int wonCount = -1, lostCount = -1, drawCount = -1, roundCount = -1;

	org.anddev.andengine.c.a.b_2 screenRect;
	GameRoundState roundState = new GameRoundState();
	public EditText passwordInput;
	public boolean passwordSubmitted = false;

	@Override
	protected void onCreateGame(Bundle pSavedInstanceState) {
		super.onCreateGame(pSavedInstanceState);
		passwordInput = (EditText) this.findViewById(R.id.faller_password_input);
		passwordSubmitButton = (LinearLayout) this.findViewById(R.id.faller_passwd_setup);

		// Counts hours 6 through 17 as day, so 17:59 gives true and 18:00 gives false.
		if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 18 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6) {
			isMorning = true;
		}
		else {
			isMorning = false;
		}

		density = getResources().getDisplayMetrics().density;

		// Top padding is 0.35 / 4 of screenHeight, so a 1790px height gives 156px; screenHeight is
		// the value computed in a(), and it is 0 if that has not run yet.
		passwordSubmitButton.setPadding(0, (int) ((screenHeight * 0.35f) / 4), 0, 0);

		passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
		passwordInput.setOnKeyListener(new PasswordKeyHandler(this));

		// Extras are read before GameController is created, so the controller is built after the
		// ids and tokens are in place.
		readIntentExtras(getIntent());
		this.controller = new GameController(this, this);
	}

	public GameController getGameController() {
		return (GameController) controller;
	}

	public void submitPassword() {
		// Upper-cases and trims before validating, so lowercase input is accepted and sent in
		// upper case.
		String pass = passwordInput.getText().toString().toUpperCase().trim();

		// find() needs only one uppercase Latin or Polish letter anywhere in the text: "AB1" is
		// sent unchanged, while "123" shows the invalid-password toast.
		Pattern p = Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZĄĆĘŁŃÓŚŻŹ]+");
		Matcher m = p.matcher(pass);

		if (!m.find()) {
			runOnUiThread(new InvalidPasswordToast(this));
		}
		else {
			try {
				// If sending throws JSONException, the stack trace is printed and the keyboard
				// stays open.
				getGameController().sendPassword(pass);
				hideKeyboard();
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected int p() {
		return R.layout.faller_game_layout;
	}

	@Override
	protected int q() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	private GameLoadTask loadTask;

	org.anddev.andengine.opengl.c.d.b_2 tileTextureA, cloudTextureA, cloudTextureB, cloudTextureC, logoTexture, helpWindowTexture, passwordWindowTexture;

	@Override
	public void b() {
		applyDensityLayout();

		logoTexture = loadTexture("spadalec_logo");
		spinnerAnimation = loadTiledTexture("spadalec_spiner_1", "spadalec_spiner_2", "spadalec_spiner_3", "spadalec_spiner_4");
		startButtonTexture = loadTexture("spadalec_start");

		loadTask = new GameLoadTask(this);
		loadTask.execute();
	}

	@Override
	public org.anddev.andengine.d.c.b_2 c() {
		return new FallerScene(this);
	}

	/**
	 * Posts ErrorDisplayRunnable with the flag to the UI thread, so this may be called from any
	 * thread.
	 */
	public void setLoading(boolean loading) {
		runOnUiThread(new ErrorDisplayRunnable(this, loading));
	}

	@Override
	public org.anddev.andengine.opengl.b.c_2 h() {
		return a.j();
	}

	private String otherPlayerToken;
	private String otherPlayerSecret;
	private GameEngineController engineController;

	/**
	 * Resets imToken and both ids to null and -1 before reading. An intent without extras
	 * therefore makes onStart skip the asset check, and a missing id key reads as 0, which also
	 * fails the > 0 test.
	 */
	protected void readIntentExtras(Intent intent) {
		Bundle extras = intent.getExtras();
		imToken = null;
		this.myGgId = -1;
		this.otherGgId = -1;

		if (extras != null) {
			imToken = extras.getString("imToken");
			this.myGgId = extras.getInt("myGGId");
			this.otherGgId = extras.getInt("otherGGId");
			this.myShowName = extras.getString("myShowName");
			this.otherShowName = extras.getString("otherShowName");
			otherPlayerToken = extras.getString(GameLauncher.EXTRA_RESOURCES_DIR);
			otherPlayerSecret = extras.getString(GameLauncher.EXTRA_RESOURCES_URL);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Reads the new extras before calling super, so the fields already hold the new values
		// during the rest of the handling.
		readIntentExtras(intent);
		super.onNewIntent(intent);
	}

	private BroadcastReceiver connectivityReceiverInstance;

	private final BroadcastReceiver stateReceiver = new ConnectivityReceiver(this);

	@Override
	public void onStart() {
		super.onStart();

		// preloadAssets runs only when both ids are positive and a token is present; if loading
		// then fails, a toast tells whether the SD card is missing or the download failed, and the
		// activity finishes.
		if (myGgId > 0 && otherGgId > 0 && imToken != null && !preloadAssets()) {

			if (!SdCardUtils.isAvailable()) {
				Toast.makeText(getApplicationContext(), R.string.game_parse_error_no_sd, Toast.LENGTH_LONG).show();
			}
			else {
				Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
			}

			finish();
		}
		else {
			// Reached both after a successful load and when the ids or token are missing;
			// receivers are registered before the controller starts and connects.
			registerReceivers();

			controller.start();
			controller.connect(getConnectionInfo());
			updateStatus();

			Profile me = getProfile();

			if (me != null) {
				EventBus.getDefault().post(new ProfileEvent(me.getId()));
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		finish();
		controller.stop();
		resetGame();
		unregisterReceivers();
		GameLauncher.clearActiveGame(getApplicationContext(), otherGgId);
	}

	@Override
	public void k() {
		super.k();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Passes dontAnimate = true so the idle view is shown even when the state is already NONE,
	 * provided started is set.
	 */
	private void resetGame() {
		roundState = new GameRoundState();
		passwordSubmitted = false;
		runOnUiThread(new StateResetRunnable(this));
		setState(pl.pellefen.games.faller.GameState.NONE, true);
	}

	/**
	 * Resets locally and relaunches against the same opponent with game id 14, the value getGameId
	 * returns.
	 */
	public void restartGame() {
		resetGame();
		GameLauncher.startGame(this, otherGgId, 14, true);
	}

	private void registerReceivers() {
		// A new GameEventReceiver is created on each registration and listens for
		// ACTION_GAME_EVENT; stateReceiver listens for connectivity changes, and
		// unregisterReceivers removes both.
		connectivityReceiverInstance = new GameEventReceiver(this);
		ReceiverRegistry.register(this, stateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		IntentFilter filter = new IntentFilter();
		filter.addAction(GameLauncher.ACTION_GAME_EVENT);
		ReceiverRegistry.register(this, connectivityReceiverInstance, filter);
	}

	private void unregisterReceivers() {
		ReceiverRegistry.unregister(this, connectivityReceiverInstance);
		ReceiverRegistry.unregister(this, stateReceiver);
	}

	public boolean preloadAssets() {
		// Names of every graphic the game needs; any earlier gameSession is released before it is
		// replaced, and the load result decides in onStart whether the game continues.
		ArrayList<String> preloadAssets = new ArrayList<String>();
		preloadAssets.add("spadalec_logo");
		preloadAssets.add("spadalec_spiner_1");
		preloadAssets.add("spadalec_spiner_2");
		preloadAssets.add("spadalec_spiner_3");
		preloadAssets.add("spadalec_spiner_4");
		preloadAssets.add("spadalec_start");

		preloadAssets.add("spadalec_button_start");
		preloadAssets.add("spadalec_button_start_s");
		preloadAssets.add("spadalec_button_help");
		preloadAssets.add("spadalec_button_help_s");
		preloadAssets.add("spadalec_wpiszhaslo");
		preloadAssets.add("spadalec_help");
		preloadAssets.add("spadalec_button_quit");

		preloadAssets.add("spadalec_tlo_dzien");
		preloadAssets.add("spadalec_chmury_dzien");
		preloadAssets.add("spadalec_chmury2_dzien");
		preloadAssets.add("spadalec_tlo_noc");
		preloadAssets.add("spadalec_chmury_noc");
		preloadAssets.add("spadalec_chmury2_noc");
		preloadAssets.add("spadalec_domki");

		preloadAssets.add("spadalec_buton_up");
		preloadAssets.add("spadalec_buton_down");

		preloadAssets.add("spadalec_balon1");
		preloadAssets.add("spadalec_balon2");
		preloadAssets.add("spadalec_balon3");
		preloadAssets.add("spadalec_balon4");

		preloadAssets.add("spadalec_zwyciestwo");
		preloadAssets.add("spadalec_przegrana");
		preloadAssets.add("spadalec_remis");

		preloadAssets.add("spadalec_okno");
		preloadAssets.add("spadalec_button_jeszcze_s");
		preloadAssets.add("spadalec_button_inne_s");
		preloadAssets.add("spadalec_button_zamknij_s");
		preloadAssets.add("spadalec_button_anuluj_s");
		preloadAssets.add("spadalec_button_tak_s");
		preloadAssets.add("spadalec_button_nie_s");

		preloadAssets.add("spadalec_ludek");
		preloadAssets.add("spadalec_ludek_lose");
		preloadAssets.add("spadalec_ludek_win");
		preloadAssets.add("spadalec_ludek_2");
		preloadAssets.add("spadalec_ludek_2_lose");
		preloadAssets.add("spadalec_ludek_2_win");

		preloadAssets.add("spadalec_balon_trach");
		preloadAssets.add("spadalec_balon_trach2");
		preloadAssets.add("spadalec_balon_trach3");

		preloadAssets.add("spadalec_fall1");
		preloadAssets.add("spadalec_fall2");
		preloadAssets.add("spadalec_fall3");
		preloadAssets.add("spadalec_fall4");
		preloadAssets.add("spadalec_fall5");
		preloadAssets.add("spadalec_fall6");
		preloadAssets.add("spadalec_fall7");
		preloadAssets.add("spadalec_fall8");
		preloadAssets.add("spadalec_fall9");
		preloadAssets.add("spadalec_fall10");
		if (gameSession != null) {
			gameSession.release();
		}
		gameSession = new GameResources(this, preloadAssets, otherPlayerToken, otherPlayerSecret);
		return gameSession.load();
	}

	@Override
	public String getGameKey() {
		return "PhoenixFallerZ";
	}

	@Override
	public String getGameTitle() {
		return "PhoenixFaller";
	}

	@Override
	public int getGameId() {
		return 14;
	}

	public void setState(GameState state) {
		setState(state, false);
	}

	/**
	 * A null state is ignored. currentState is always recorded, but the view changes only once
	 * started is true and the state differs from roundState.state or dontAnimate forces it; NONE
	 * replaces the whole roundState.
	 */
	public void setState(GameState state, boolean dontAnimate) {
		if (state != null) {
			currentState = state;

			if (started && (roundState.state != state || dontAnimate)) {
				switch (state) {
				case NONE:
					roundState = new GameRoundState();
					engineController.showIdle();
					break;
				case SETUP:
					roundState.state = state;
					engineController.showSetup();
					break;
				case WAIT:
					roundState.state = state;
					engineController.showWait();
					break;
				case MOVE:
					roundState.state = state;
					engineController.showMove();
					break;
				}
			}
		}
	}

	/**
	 * The two-argument form uses dontAnimate = true, so a named state always redraws even when it
	 * is unchanged.
	 */
	public void setStateByName(String stateString, boolean force) {
		setStateByName(stateString, force, true);
	}

	public void setStateByName(String stateString, boolean force, boolean dontAnimate) {
		setState(GameState.fromName(stateString, force), dontAnimate);
	}

	boolean isMorning = true;

	GameState currentState;
	public volatile boolean gameActive = false;
	boolean started = false;

	public void onGameStateChanged(boolean inProgress) {
	}

	/**
	 * Stores the chosen letter's ALPHABET index, marks it chosen and highlights it in the view.
	 */
	public void onLetterChosen(int l) {
		roundState.setLetter(l);
		roundState.setLetterChosen(true);
		getGameView().markLetter(l);
	}

	/**
	 * Text without spaces is returned unchanged if shorter than 14 characters; otherwise it is
	 * split at its midpoint, so 15 characters break after 7 and lineBreakIndex becomes 7. Text
	 * with spaces is wrapped greedily: a line is flushed when font.b of the current line plus the
	 * next word exceeds lineWidth. lineBreakIndex then holds the last flushed line's length plus
	 * one, and it is left untouched when no break happens.
	 */
	public static String wrapText(org.anddev.andengine.opengl.b.a_2 font, String text, float lineWidth, AtomicInteger lineBreakIndex) {
		if (!text.contains(" ")) {
			if (text.length() >= 14) {
				int lineBreakIndex_ = text.length() / 2;
				lineBreakIndex.set(lineBreakIndex_);
				text = text.substring(0, lineBreakIndex_) + "\n" + text.substring(lineBreakIndex_);
			}
			return text;
		}
		else {
			String[] words = text.split(" ");
			StringBuilder result = new StringBuilder();
			StringBuilder line = new StringBuilder();

			for (int i = 0; i < words.length; i++) {
				float width = font.b(line + words[i]);

				// When the first word alone exceeds lineWidth, the empty line is flushed, so the
				// result starts with a line break.
				if (width > lineWidth) {
					result.append(line).append('\n');
					lineBreakIndex.set(line.length() + 1);
					line = new StringBuilder();
				}

				if (line.length() == 0) {
					line.append(words[i]);
				}
				else {
					line.append(" ").append(words[i]);
				}

				if (i == words.length - 1) {
					result.append(line);
				}
			}

			return result.toString();
		}
	}

	org.anddev.andengine.opengl.c.d.b_2 cloudsDay, cloudsNight, backgroundDay, backgroundNight, houseTexture, balloonTexture, buttonUpTexture, buttonDownTexture, helpTexture, quitTexture, winTexture, loseTexture, drawTexture, windowTexture;
	org.anddev.andengine.opengl.c.d.d_2 fallAnimation, loseAnimation, spinnerAnimation, winAnimation, balloonAnimation, characterAnimation, houseAnimation, cloudAnimation;
	org.anddev.andengine.opengl.c.d.b_2 characterTexture, startButtonTexture;
	org.anddev.andengine.opengl.c.a.a.a_2 fontLarge, fontMedium, fontSmall;
	org.anddev.andengine.opengl.b.a_2 fontA, fontB, fontC;

	public void setShowHint(boolean showHint) {
		roundState.showHint = showHint;
		refreshView();
	}

	/**
	 * Progress for the word hint and for knownLettersB is shown only when the text has grown past
	 * the recorded length. The length is recorded even when gameActive is false, so the same
	 * growth is never reported twice.
	 */
	public void refreshView() {
		getGameView().setHintVisible(this.roundState.showHint);
		getGameView().updateWords();
		getGameView().updateHint();

		if (roundState.wordHint != null && roundState.wordHint.length() > 0 && roundState.wordHintLength < roundState.wordHint.length()) {
			roundState.wordHintLength = roundState.wordHint.length();

			if (gameActive) {
				getGameView().showHintProgress(roundState.wordHint.length());
			}

		}

		if (roundState.knownLettersB != null && roundState.knownLettersB.length() > 0 && roundState.knownLettersBLength < roundState.knownLettersB.length()) {
			roundState.knownLettersBLength = roundState.knownLettersB.length();

			if (gameActive) {
				getGameView().showKnownLettersProgress(roundState.knownLettersB.length());
			}
		}

		// Every letter in knownLettersB and then knownLettersA is marked used through
		// LETTER_INDEX; for example, "AC" sets usedLetters[0] and usedLetters[3].
		String letters = (roundState.knownLettersB == null ? "" : roundState.knownLettersB) + (roundState.knownLettersA == null ? "" : roundState.knownLettersA);

		for (int i = 0; i < letters.length(); i++) {
			char ch = letters.charAt(i);
			int idx = LETTER_INDEX.get(ch);
			roundState.usedLetters[idx] = true;
		}

		getGameView().updateAlphabet();
		updateStatus();
	}

	public GameView getGameView() {
		return (GameView) f().c();
	}

	@Override
	public void d() {

	}

	/**
	 * Index 0 returns the word unchanged; ("HELLO", 2) gives "HE\nLLO", and i must lie within the
	 * word's length.
	 */
	public static String insertLineBreak(String word, int i) {
		return (i != 0) ? word.substring(0, i) + "\n" + word.substring(i) : word;
	}

	/**
	 * alphabet is placed as-is inside a regex character class, and every character outside it
	 * except a newline becomes a space, keeping the word's length: "KOT" with "KT" gives "K T". A
	 * null alphabet gives an empty mask, and hint is stored as wordHint.
	 */
	public void setWordData(String word, String alphabet, String hint) {
		roundState.word = word;
		if (alphabet != null) {
			roundState.maskedWord = word.replaceAll("[^" + alphabet + "\\n]", " ");
		}
		else {
			roundState.maskedWord = "";
		}

		roundState.wordHint = hint;
	}

	/**
	 * Only stores the values; the view and usedLetters change on the next refreshView call.
	 */
	public void setHintData(String hint, String knownA, String knownB) {
		roundState.hint = hint;
		roundState.knownLettersB = knownB;
		roundState.knownLettersA = knownA;
	}
}
