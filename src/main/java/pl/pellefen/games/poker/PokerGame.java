/*
 * Runs the poker table screen. The activity reads session extras, downloads and binds the table
 * graphics, then starts and connects a PokerProtocol controller that drives play. Taps and the
 * chips seek bar become bet, raise, fold or show-cards calls on the protocol. The protocol calls
 * back into public methods such as setMyHoleCards, updateTableCards and handleResult, and many
 * show* and set* methods post small runnables to the UI thread. Card slots, chip amounts and the
 * pending-action flags are shared between those callbacks and the click handlers, and view fields
 * stay null until onStart has run loadGraphics.
 */
package pl.pellefen.games.poker;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;

import org.json.JSONException;

import pl.pellefen.R;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.games.commons.BaseGameActivity;
import pl.pellefen.games.commons.GameLauncher;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.games.commons.LoaderDialog;
import pl.pellefen.games.engine.poker.model.card.Card;
import pl.pellefen.profiles.Profile;

/**
 * Registered as the click listener for every table button and as the seek bar listener, so onClick
 * dispatches on view id and onProgressChanged checks which seek bar fired.
 */
public class PokerGame extends BaseGameActivity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {

	/**
	 * Filled from the EXTRA_RESOURCES_DIR extra and handed to GameResources together with
	 * serverPath, which comes from EXTRA_RESOURCES_URL.
	 */
	private String serverUrl;
	private String serverPath;
	/**
	 * Created in registerReceivers to listen for GameLauncher.ACTION_DISCONNECT, and unregistered
	 * in onDestroy.
	 */
	private BroadcastReceiver connReceiver;

	private View rootView;
	/**
	 * Static, so all instances share the display size last measured in onStart; loadGraphics sizes
	 * the showdown OK button to a third of screenWidth.
	 */
	public static int screenWidth;
	public static int screenHeight;

	// *** layouts ***
	public RelativeLayout foldMenu;
	public RelativeLayout chipsMenu;
	public RelativeLayout showdownMenu;
	public RelativeLayout helpContent;
	public RelativeLayout opponentChipsLayout;
	public RelativeLayout topMenu;
	public RelativeLayout dialogPoker;
	public SeekBar chipsSeekBar;

	// *** buttons & canvas ***
	Button waitButton;
	Button riseButton;
	private Button foldButton;
	Button showCardsButton;
	Button hideCardsButton;
	private Button closeHelpButton;
	Button showdownOkButton;
	LinearLayout buttonsMenu;
	LinearLayout waitMenu;

	// *** labels & text views ***
	private TextView opponentNameView;
	TextView myChipsView;
	public ImageView chipsImg;
	TextView opponentChipsView;
	public ImageView opponentChipsImg;
	private TextView putValueView;
	TextView myBalloon;
	TextView opponentBalloon;
	public ImageView titleImg;
	TextView cardsVariationView;
	public ImageView allInImg;
	public ImageView cardsSystemImg;
	public ImageView allInLabelImg;

	// *** my private data ***

	int myGgId;
	int otherGgId;
	/**
	 * Must be non-null by onStart, which throws otherwise.
	 */
	String imToken;

	// *** bitmaps ***
	public GameResources gfxLoader;

	/**
	 * Assigned from gfxLoader in loadGraphics; gfxLoader is released in onStop.
	 */
	Bitmap bbBitmap;
	Bitmap bgBitmap;
	Bitmap allInBitmap;
	Bitmap cardsSystemBitmap;
	Bitmap buttonBitmap;
	Bitmap buttonDisabledBitmap;
	Bitmap cardBackBitmap;
	Bitmap cardBgBitmap;
	Bitmap loaderBitmap;
	Bitmap dilerChipsBitmap;
	Bitmap opponentDymekBitmap;
	Bitmap myDymekBitmap;
	Bitmap mediumHelpBitmap;
	Bitmap chipsMenuBitmap;
	Bitmap foldMenuBitmap;
	Bitmap opponentChipsBitmap;
	Bitmap sbBitmap;
	Bitmap titleBitmap;
	Bitmap chipsBitmap;
	Bitmap putValueBitmap;
	Bitmap sliderBitmap;
	Bitmap cardSelectBitmap;
	Bitmap unusedBitmap;

	String otherShowName;
	/**
	 * Set from the otherShowName extra and shown in the opponent name view, while otherShowName
	 * holds the GameLauncher.EXTRA_SHOW_NAME extra.
	 */
	public String opponentName;

	// *** boolean flags ***
	public boolean gameLoaded;
	/**
	 * Written only through setReady and read through isReady.
	 */
	private boolean ready;
	/**
	 * Read by isAllInPressed; while true, the card setters store lists or blank the board instead
	 * of drawing the dealt cards.
	 */
	boolean allIn;
	public boolean tableReady;
	/**
	 * Each *Hidden flag records a panel the help screen hid, so closing help restores exactly
	 * those panels.
	 */
	boolean myBalloonHidden;
	private boolean foldHidden;
	/**
	 * Backs isAllIn; it decides whether the all-in image acts and which table state resetRound
	 * picks.
	 */
	private boolean allInFlag;
	/**
	 * Shared by the show and hide cards buttons, so one request is sent while it stays true.
	 */
	boolean cardsRequested;
	public boolean showdownActive;
	/**
	 * Set when dialog 2 is first built; after that every showdown OK tap calls showDialog(2).
	 */
	private boolean showdownDialogShown;
	private boolean chipsMenuHidden;
	private boolean showdownMenuHidden;
	private boolean buttonsHidden;
	private boolean waitMenuHidden;
	public boolean helpVisible;
	/**
	 * Set together with raisePending when the slider reaches currentRaise or all-in is pressed;
	 * together they switch the wait and rise buttons to sendRaise(currentRaise).
	 */
	boolean waitPending;
	boolean raisePending;

	// *** int values ***

	private int currentBet = 0;
	/**
	 * Upper end of the slider mapping in updateRaiseText and the amount sent when a pending raise
	 * is confirmed.
	 */
	public int currentRaise = 0;
	public int minRaise = 0;
	public int maxBet = 0;
	public int callAmount = 0;

	// *** progress dialogs and loaders ***
	AnimationDrawable loaderAnimation;
	/**
	 * Built in onCreateDialog for id 11 and for result code 108.
	 */
	public LoaderDialog loaderDialog;

	// *** dialog instances ***
	private Dialog dialog;

	// *** flags ***
	public boolean allInPressedFlag = false;
	/**
	 * True from a successful onStart until onStop.
	 */
	public boolean running = false;
	/**
	 * Blocks a second action while one is waiting: sendRaise and showShowdownPending set it,
	 * onOpponentResponse and result code 108 clear it.
	 */
	public boolean actionSent = false;
	public boolean opponentDone = false;
	/**
	 * Lower end of the slider mapping in updateRaiseText.
	 */
	public int minBet = 0;
	/**
	 * winChips and loseChips are shown by dialog 2 through setChips.
	 */
	public int winChips = 0;
	public int loseChips = 0;
	public int tieChips = 0;
	public int winnerCode = -1;
	public String opponentShowName = null;

	/**
	 * Created during construction, so it is tied to the looper of the thread that builds the
	 * activity.
	 */
	final Handler uiHandler = new Handler();

	@Override
	protected void onCreateGame(Bundle savedInstanceState) {
		// The controller is created here once per activity; onStart starts and connects it.
		super.onCreateGame(savedInstanceState);
		Intent intent = this.getIntent();
		loadIntent(intent);
		controller = new PokerProtocol(this, this);
	}

	/**
	 * Resets the session fields first, so an intent without extras leaves both ids at -1 and the
	 * token null, which onStart rejects; Bundle.getInt returns 0 for a missing key, which onStart
	 * also rejects.
	 */
	protected void loadIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		imToken = null;
		myGgId = -1;
		otherGgId = -1;
		if (extras != null) {

			imToken = extras.getString("imToken");
			myGgId = extras.getInt("myGGId");
			otherGgId = extras.getInt("otherGGId");
			opponentName = extras.getString("otherShowName");
			otherShowName = extras.getString(GameLauncher.EXTRA_SHOW_NAME);
			serverUrl = extras.getString(GameLauncher.EXTRA_RESOURCES_DIR);
			serverPath = extras.getString(GameLauncher.EXTRA_RESOURCES_URL);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Refreshes the session fields before the base class handles the intent; onStart reads
		// them on its next run.
		loadIntent(intent);
		super.onNewIntent(intent);
	}

	/**
	 * Returns false when GameResources cannot load the listed images, and then no view is touched.
	 * On success it binds bitmaps to views found by id, so it must run after setContentView. Names
	 * built later by cardImageName, chipsImageName and the loader frames in onStart must appear in
	 * this list.
	 */
	private boolean loadGraphics() {
		gameLoaded = false;
		ArrayList<String> images = new ArrayList<String>();

		images.add("poker_bb");
		images.add("poker_bg");
		images.add("poker_button_allin");
		images.add("poker_button_big");
		images.add("poker_button_big2");
		images.add("poker_button_help");
		images.add("poker_button_jeszczeraz");
		images.add("poker_button");
		images.add("poker_card_back");
		images.add("poker_card_bg");
		images.add("poker_diler_chips");
		images.add("poker_dymek_1");
		images.add("poker_dymek_2");
		images.add("poker_medium_help");
		images.add("poker_panel_dolny");
		images.add("poker_panel_dolny_2");
		images.add("poker_pole_przeciwnik");
		images.add("poker_sb");
		images.add("poker_start");
		images.add("poker_stawiam_pole");
		images.add("poker_suwak_b");
		images.add("poker_zaznaczeniekart");
		images.add("poker_button_disabled");
		/* card symbols */
		images.add("poker_card_c_2");
		images.add("poker_card_c_3");
		images.add("poker_card_c_4");
		images.add("poker_card_c_5");
		images.add("poker_card_c_6");
		images.add("poker_card_c_7");
		images.add("poker_card_c_8");
		images.add("poker_card_c_9");
		images.add("poker_card_c_10");
		images.add("poker_card_c_a");
		images.add("poker_card_c_j");
		images.add("poker_card_c_k");
		images.add("poker_card_c_q");
		images.add("poker_card_d_2");
		images.add("poker_card_d_3");
		images.add("poker_card_d_4");
		images.add("poker_card_d_5");
		images.add("poker_card_d_6");
		images.add("poker_card_d_7");
		images.add("poker_card_d_8");
		images.add("poker_card_d_9");
		images.add("poker_card_d_10");
		images.add("poker_card_d_a");
		images.add("poker_card_d_j");
		images.add("poker_card_d_k");
		images.add("poker_card_d_q");
		images.add("poker_card_h_2");
		images.add("poker_card_h_3");
		images.add("poker_card_h_4");
		images.add("poker_card_h_5");
		images.add("poker_card_h_6");
		images.add("poker_card_h_7");
		images.add("poker_card_h_8");
		images.add("poker_card_h_9");
		images.add("poker_card_h_10");
		images.add("poker_card_h_a");
		images.add("poker_card_h_j");
		images.add("poker_card_h_k");
		images.add("poker_card_h_q");
		images.add("poker_card_s_2");
		images.add("poker_card_s_3");
		images.add("poker_card_s_4");
		images.add("poker_card_s_5");
		images.add("poker_card_s_6");
		images.add("poker_card_s_7");
		images.add("poker_card_s_8");
		images.add("poker_card_s_9");
		images.add("poker_card_s_10");
		images.add("poker_card_s_a");
		images.add("poker_card_s_j");
		images.add("poker_card_s_k");
		images.add("poker_card_s_q");
		// Eight chip stack images, 0 to 7, matching the buckets of chipsImageName.
		images.add("poker_zetony_0");
		images.add("poker_zetony_1");
		images.add("poker_zetony_2");
		images.add("poker_zetony_3");
		images.add("poker_zetony_4");
		images.add("poker_zetony_5");
		images.add("poker_zetony_6");
		images.add("poker_zetony_7");
		images.add("poker_zeton");
		// The ten frames that onStart plays in loaderAnimation.
		images.add("poker_loader_1");
		images.add("poker_loader_2");
		images.add("poker_loader_3");
		images.add("poker_loader_4");
		images.add("poker_loader_5");
		images.add("poker_loader_6");
		images.add("poker_loader_7");
		images.add("poker_loader_8");
		images.add("poker_loader_9");
		images.add("poker_loader_10");
		images.add("poker_komunikat");
		images.add("commons_button_tak");
		images.add("commons_button_nie");
		images.add("commons_button_anuluj");
		images.add("commons_button_nowagra");
		images.add("commons_button_pokazinnegry");
		images.add("commons_button_zamknij");
		images.add("poker_pole_wynik_ukladu");
		images.add("commons_button_small");
		images.add("poker_button_jeszczeraz");
		images.add("poker_allin");

		// Releases a loader left from an earlier onStart before a new one is built.
		if (gfxLoader != null) {
			gfxLoader.release();
		}
		gfxLoader = new GameResources(this, images, serverUrl, serverPath);

		// On failure onStart shows a toast and finishes the activity.
		if (!gfxLoader.load()) {
			return false;
		}

		bbBitmap = gfxLoader.getBitmap("poker_bb");
		bgBitmap = gfxLoader.getBitmap("poker_bg");
		allInBitmap = gfxLoader.getBitmap("poker_button_allin");
		cardsSystemBitmap = gfxLoader.getBitmap("poker_button_help");
		buttonBitmap = gfxLoader.getBitmap("poker_button");
		buttonDisabledBitmap = gfxLoader.getBitmap("poker_button_disabled");
		cardBackBitmap = gfxLoader.getBitmap("poker_card_back");
		cardBgBitmap = gfxLoader.getBitmap("poker_card_bg");
		dilerChipsBitmap = gfxLoader.getBitmap("poker_diler_chips");
		opponentDymekBitmap = gfxLoader.getBitmap("poker_dymek_1");
		myDymekBitmap = gfxLoader.getBitmap("poker_dymek_2");
		mediumHelpBitmap = gfxLoader.getBitmap("poker_medium_help");
		chipsMenuBitmap = gfxLoader.getBitmap("poker_panel_dolny");
		foldMenuBitmap = gfxLoader.getBitmap("poker_panel_dolny_2");
		opponentChipsBitmap = gfxLoader.getBitmap("poker_pole_przeciwnik");
		sbBitmap = gfxLoader.getBitmap("poker_sb");
		titleBitmap = gfxLoader.getBitmap("poker_start");
		putValueBitmap = gfxLoader.getBitmap("poker_stawiam_pole");
		sliderBitmap = gfxLoader.getBitmap("poker_suwak_b");
		cardSelectBitmap = gfxLoader.getBitmap("poker_zaznaczeniekart");
		chipsBitmap = gfxLoader.getBitmap("poker_zetony_7");

		// set imageviews
		titleImg = (ImageView) findViewById(R.id.poker_title);
		titleImg.setBackgroundDrawable(new BitmapDrawable(titleBitmap));
		titleImg.setVisibility(View.VISIBLE);

		opponentChipsLayout = (RelativeLayout) findViewById(R.id.opponent_chips_layout);
		opponentChipsLayout.setBackgroundDrawable(new BitmapDrawable(opponentChipsBitmap));
		// Sizes the panel to its background bitmap so the image keeps its pixel size.
		opponentChipsLayout.getLayoutParams().height = opponentChipsBitmap.getHeight();
		opponentChipsLayout.getLayoutParams().width = opponentChipsBitmap.getWidth();

		opponentNameView = (TextView) findViewById(R.id.poker_opponent_showname);
		opponentNameView.setText(opponentName);

		// set buttons
		waitButton = (Button) findViewById(R.id.button_wait);
		waitButton.setBackgroundDrawable(new BitmapDrawable(buttonBitmap));

		riseButton = (Button) findViewById(R.id.button_rise);
		riseButton.setText(R.string.poker_rise);
		riseButton.setBackgroundDrawable(new BitmapDrawable(buttonBitmap));

		// The rise button starts disabled with the disabled background, replacing the normal one
		// set just above.
		riseButton.setBackgroundDrawable(new BitmapDrawable(buttonDisabledBitmap));
		riseButton.setEnabled(false);

		foldButton = (Button) findViewById(R.id.button_fold);
		foldButton.setBackgroundDrawable(new BitmapDrawable(buttonBitmap));

		showCardsButton = (Button) findViewById(R.id.button_show_cards);
		showCardsButton.setBackgroundDrawable(new BitmapDrawable(gfxLoader.getBitmap("poker_button_big")));
		showCardsButton.getLayoutParams().width = gfxLoader.getBitmap("poker_button_big").getWidth();
		showCardsButton.getLayoutParams().height = gfxLoader.getBitmap("poker_button_big").getHeight();

		hideCardsButton = (Button) findViewById(R.id.button_hide_cards);
		hideCardsButton.setBackgroundDrawable(new BitmapDrawable(gfxLoader.getBitmap("poker_button_big2")));
		hideCardsButton.getLayoutParams().width = gfxLoader.getBitmap("poker_button_big2").getWidth();
		hideCardsButton.getLayoutParams().height = gfxLoader.getBitmap("poker_button_big2").getHeight();

		showdownOkButton = (Button) findViewById(R.id.button_showdown_ok);
		showdownOkButton.setBackgroundDrawable(new BitmapDrawable(
				gfxLoader.getBitmap("poker_button")));
		// Uses the static screenWidth that onStart measures before calling this method.
		showdownOkButton.getLayoutParams().width = screenWidth / 3;
		showdownOkButton.setVisibility(View.GONE);

		allInImg = (ImageView) findViewById(R.id.button_all_in);
		allInImg.setImageBitmap(allInBitmap);

		allInLabelImg = (ImageView) findViewById(R.id.allin_img);
		allInLabelImg.setImageBitmap(gfxLoader.getBitmap("poker_allin"));
		allInLabelImg.getLayoutParams().width = gfxLoader.getBitmap("poker_allin")
				.getWidth();
		allInLabelImg.getLayoutParams().height = gfxLoader.getBitmap("poker_allin")
				.getHeight();
		allInLabelImg.setVisibility(View.GONE);

		cardsSystemImg = (ImageView) findViewById(R.id.button_cards_system);
		cardsSystemImg.setImageBitmap(cardsSystemBitmap);

		helpContent = (RelativeLayout) findViewById(R.id.help_content);
		helpContent.setBackgroundDrawable(new BitmapDrawable(mediumHelpBitmap));
		helpContent.setVisibility(View.GONE);

		closeHelpButton = (Button) findViewById(R.id.close_help);
		closeHelpButton.setOnClickListener(this);


		myChipsView = (TextView) findViewById(R.id.my_chips);
		chipsImg = (ImageView) findViewById(R.id.chips_img);

		opponentChipsView = (TextView) findViewById(R.id.opponent_chips);
		opponentChipsImg = (ImageView) findViewById(R.id.opponent_chips_img);
		opponentChipsImg.setImageBitmap(gfxLoader.getBitmap("poker_zeton"));

		cardsVariationView = (TextView) findViewById(R.id.cards_variation);
		cardsVariationView.setBackgroundDrawable(new BitmapDrawable(
				gfxLoader.getBitmap("poker_pole_wynik_ukladu")));
		cardsVariationView.getLayoutParams().width = gfxLoader.getBitmap(
				"poker_pole_wynik_ukladu").getWidth();
		cardsVariationView.getLayoutParams().height = gfxLoader.getBitmap(
				"poker_pole_wynik_ukladu").getHeight();
		cardsVariationView.setVisibility(View.GONE);

		// set menus
		topMenu = (RelativeLayout) findViewById(R.id.menu_top);

		foldMenu = (RelativeLayout) findViewById(R.id.menu_fold);
		foldMenu.setBackgroundDrawable(new BitmapDrawable(foldMenuBitmap));

		chipsMenu = (RelativeLayout) findViewById(R.id.menu_chips);
		chipsMenu.setBackgroundDrawable(new BitmapDrawable(chipsMenuBitmap));

		showdownMenu = (RelativeLayout) findViewById(R.id.menu_showdown);
		buttonsMenu = (LinearLayout) findViewById(R.id.menu_buttons);
		waitMenu = (LinearLayout) findViewById(R.id.menu_wait);

		// set seekbar
		chipsSeekBar = (SeekBar) findViewById(R.id.chips_seekbar);
		chipsSeekBar.setThumb(new BitmapDrawable(sliderBitmap));

		// set textviews

		putValueView = (TextView) findViewById(R.id.put_value);
		putValueView.setBackgroundDrawable(new BitmapDrawable(putValueBitmap));

		myBalloon = (TextView) findViewById(R.id.my_baloon);
		myBalloon.setBackgroundDrawable(new BitmapDrawable(myDymekBitmap));

		opponentBalloon = (TextView) findViewById(R.id.opponent_baloon);
		opponentBalloon.setBackgroundDrawable(new BitmapDrawable(opponentDymekBitmap));

		// Every interactive view routes to onClick, which dispatches on view id.
		waitButton.setOnClickListener(this);
		riseButton.setOnClickListener(this);
		foldButton.setOnClickListener(this);
		showCardsButton.setOnClickListener(this);
		hideCardsButton.setOnClickListener(this);
		showdownOkButton.setOnClickListener(this);
		allInImg.setOnClickListener(this);
		cardsSystemImg.setOnClickListener(this);
		
		chipsSeekBar.setOnSeekBarChangeListener(this);

		// Posts table state 1 through a GfxLoader on the UI thread; resetRound uses the same state
		// when all-in is set.
		setTableState((byte) 1);
		gameLoaded = true;
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Bad session data fails fast: ids must be positive and the token present, or the activity
		// throws before any layout is built.
		if (myGgId <= 0) {
			throw new IllegalArgumentException("Invalid myGGId: " + myGgId);
		}

		if (otherGgId <= 0) {
			throw new IllegalArgumentException("Invalid otherGGId: " + otherGgId);
		}

		if (imToken == null) {
			throw new NullPointerException("Token is null");
		}

		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		// The layout is inflated on each onStart, so loadGraphics looks up and rebinds all views
		// every time.
		rootView = LayoutInflater.from(this).inflate(R.layout.poker_game_layout, null);
		setContentView(rootView);

		this.setupLayout();
		rootView.setFocusable(true);
		rootView.setFocusableInTouchMode(true);

		if (!loadGraphics()) {
			Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download,
					Toast.LENGTH_LONG).show();
			finish();
			return;
		} else {
			dialogPoker = (RelativeLayout) findViewById(R.id.dialog_poker);

			loaderAnimation = new AnimationDrawable();
			// Ten frames of 100 ms each, looping, give a one-second cycle for the loader dialog.
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_1")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_2")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_3")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_4")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_5")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_6")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_7")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_8")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_9")), 100);
			loaderAnimation.addFrame(new BitmapDrawable(getResources(), gfxLoader.getBitmap("poker_loader_10")), 100);
			loaderAnimation.setOneShot(false);

			// The loader text is posted before the controller starts, so the waiting state shows
			// while it connects.
			showInitialLoader();
			controller.start();
			controller.connect(getConnectionInfo());

			// Marks this opponent's game as active; onStop clears it with the same id.
			GameLauncher.setActiveGame(this.getApplicationContext(), otherGgId);
			registerReceivers();
			running = true;
			onGameStarted();

			// The profile is announced on the event bus only when one exists.
			Profile profile = getProfile();
			if (profile != null) {
				EventBus.getDefault().post(new ProfileEvent(profile.getId()));
			}
		}
	}

	@Override
	protected void onStop() {
		// Leaving the screen finishes the activity and tears down the controller, the graphics and
		// the active-game mark that onStart set up.
		finish();
		controller.stop();
		gfxLoader.release();
		gameLoaded = false;
		GameLauncher.clearActiveGame(this.getApplicationContext(), otherGgId);
		running = false;
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Receivers are registered in onStart but removed only here.
		unregisterReceivers();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		onBackHook();
		super.onBackPressed();
	}

	/**
	 * Final with an empty body, so back presses go straight to the default handling.
	 */
	final void onBackHook() {

	}

	/**
	 * commReceiver listens for connectivity changes and connReceiver for
	 * GameLauncher.ACTION_DISCONNECT; both go through ReceiverRegistry so unregisterReceivers can
	 * remove them.
	 */
	private void registerReceivers() {
		connReceiver = new DisconnectReceiver(this);
		ReceiverRegistry.register(this, commReceiver, new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION));

		IntentFilter disconnectIntentFilter = new IntentFilter();
		disconnectIntentFilter.addAction(GameLauncher.ACTION_DISCONNECT);
		ReceiverRegistry.register(this, connReceiver, disconnectIntentFilter);
	}

	private void unregisterReceivers() {
		ReceiverRegistry.unregister(this, connReceiver);
		ReceiverRegistry.unregister(this, commReceiver);
	}

	/**
	 * Built once at construction, unlike connReceiver, which each registerReceivers call builds
	 * anew.
	 */
	private final BroadcastReceiver commReceiver = new ConnectivityReceiver(this);


	// *** click handler
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.button_wait:

			try {
				// Without a pending raise, wait sends a bet of 0; once the slider reached
				// currentRaise or all-in was pressed, it asks to raise currentRaise instead.
				if (!waitPending) {
					this.getProtocol().sendBet(0);
				} else {
					sendRaise(currentRaise);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		case R.id.button_rise:

			try {
				if (raisePending) {
					sendRaise(currentRaise);

				} else {
					// Uses the value updateRaiseText wrote. The amount goes through sendRaise's
					// confirmation when minBet is at least currentRaise, and straight to the
					// protocol as a bet otherwise.
					int _raise = Integer.valueOf(putValueView.getText().toString());
					if (minBet >= currentRaise) {
						sendRaise(_raise);
					} else {
						this.getProtocol().sendBet(_raise);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;

		case R.id.button_fold:

			try {
				// Fold is sent as a bet of -1.
				this.getProtocol().sendBet(-1);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;

		case R.id.button_all_in:

			// Acts only after setAllIn(true). The slider jumps to its maximum, which
			// updateRaiseText maps to currentRaise: with minBet 20, currentRaise 500 and max 100,
			// scale is 4.8 and 4.8 × 100 + 20 = 500. The raise confirmation then opens.
			if (isAllIn()) {
				chipsSeekBar.setProgress(chipsSeekBar.getMax());
				updateRaiseText(chipsSeekBar.getMax());
				sendRaise(currentRaise);
				waitPending = true;
				raisePending = true;
				allInPressedFlag = true;
			}
			break;

		case R.id.button_showdown_ok:

			// During a showdown the first tap marks the action sent and shows the pending state;
			// outside a showdown it posts the show-cards runnable. Once dialog 2 exists, every tap
			// also shows it again.
			if (showdownActive) {
				if (!actionSent) {
					showShowdownPending();
					showSpinner(false);
				}
			} else {
				showCardsDialog();
			}

			if (showdownDialogShown) {
				showDialog(2);
			}

			cardsVariationView.setVisibility(View.GONE);

			break;

		case R.id.button_show_cards:

			try {
				// Show and hide share cardsRequested, so once either request is sent, taps on both
				// buttons are ignored while the flag stays true.
				if (!cardsRequested) {
					this.getProtocol().showCards(true);
					cardsRequested = true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;

		case R.id.button_hide_cards:

			try {
				if (!cardsRequested) {
					this.getProtocol().showCards(false);
					cardsRequested = true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;

		case R.id.button_cards_system:
			// Opening help hides each visible panel and remembers which. isShown is false for
			// panels already hidden or inside a hidden parent, so those stay hidden on close.
			helpVisible = true;
			helpContent.setVisibility(View.VISIBLE);
			topMenu.setVisibility(View.GONE);

			if (myBalloon.isShown()) {
				myBalloon.setVisibility(View.GONE);
				myBalloonHidden = true;
			}
			if (chipsMenu.isShown()) {
				chipsMenu.setVisibility(View.GONE);
				chipsMenuHidden = true;
			}
			if (foldMenu.isShown()) {
				foldMenu.setVisibility(View.GONE);
				foldHidden = true;
			}
			if (showdownMenu.isShown()) {
				showdownMenu.setVisibility(View.GONE);
				showdownMenuHidden = true;
			}
			if (buttonsMenu.isShown()) {
				buttonsMenu.setVisibility(View.GONE);
				buttonsHidden = true;
			}
			if (waitMenu.isShown()) {
				waitMenu.setVisibility(View.GONE);
				waitMenuHidden = true;
			}
			break;
		case R.id.close_help:
			// Restores only the panels help hid, clearing each flag so a second close changes
			// nothing.
			helpVisible = false;
			helpContent.setVisibility(View.GONE);
			topMenu.setVisibility(View.VISIBLE);
			if (myBalloonHidden) {
				myBalloonHidden = false;
				myBalloon.setVisibility(View.VISIBLE);
			}
			if (chipsMenuHidden) {
				chipsMenuHidden = false;
				chipsMenu.setVisibility(View.VISIBLE);
			}
			if (foldHidden) {
				foldHidden = false;
				foldMenu.setVisibility(View.VISIBLE);
			}
			if (showdownMenuHidden) {
				showdownMenuHidden = false;
				showdownMenu.setVisibility(View.VISIBLE);
			}
			if (buttonsHidden) {
				buttonsHidden = false;
				buttonsMenu.setVisibility(View.VISIBLE);
			}
			if (waitMenuHidden) {
				waitMenuHidden = false;
				waitMenu.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * Runs the state change on the UI thread through a GfxLoader, so callers on any thread can use
	 * it.
	 */
	public void setTableState(byte state) {
		runOnUiThread(new GfxLoader(this, state));
	}

	/**
	 * Five board slots and two hole slots per player, filled in by the card setters; each slot
	 * keeps an image name, visibility, highlight and Card.
	 */
	public final CardSlot[] tableCards = new CardSlot[5];
	public final CardSlot[] myHoleCards = new CardSlot[2];
	public final CardSlot[] opponentHoleCards = new CardSlot[2];

	/**
	 * While all-in is pressed, setMyHoleCards stores its list into tableCardList and
	 * setOpponentHoleCards into holeCardList instead of updating slots.
	 */
	public ArrayList<Card> tableCardList = new ArrayList<Card>();
	public ArrayList<Card> holeCardList = new ArrayList<Card>();

	public final Handler handler = new PokerHandler(this);

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Recomputes the shown amount on every move, then marks a raise pending when that amount
		// reaches currentRaise.
		if (seekBar == chipsSeekBar) {
			updateRaiseText(progress);
			if (Integer.valueOf(putValueView.getText().toString()) >= currentRaise) {
				waitPending = true;
				raisePending = true;
			} else {
				waitPending = false;
				raisePending = false;
			}

		}
	}

	final void updateRaiseText(int progress) {

		// Maps progress 0..max linearly onto minBet..currentRaise and truncates to int. Example:
		// minBet 20, currentRaise 500 and max 100 give a scale of 4.8, so progress 50 shows 260
		// and progress 100 shows 500.
		float scale = (currentRaise - minBet) / (chipsSeekBar.getMax() * 1.0f);

		int valueToSet = (int) ((scale * progress) + minBet);
		putValueView.setText(String.valueOf(valueToSet));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public boolean isAllIn() {
		return allInFlag;
	}

	/**
	 * Stores the flag at once so isAllIn sees it immediately, then posts the view change to the UI
	 * thread.
	 */
	public void setAllIn(boolean allIn) {
		this.allInFlag = allIn;
		runOnUiThread(new AllInStateRunnable(this, allIn));
	}

	public int getCurrentBet() {
		return currentBet;
	}

	public void setCurrentBet(int currentBet) {
		this.currentBet = currentBet;
	}

	/**
	 * Expects at most two cards, the size of myHoleCards. Each card fills the slot at its list
	 * index, and a slot is created on first use and reused afterwards.
	 */
	public void setMyHoleCards(ArrayList<Card> cards) {
		if (isAllInPressed()) {
			this.tableCardList = cards;
		} else {
			for (int i = 0; i < cards.size(); i++) {

				String imgName = cardImageName(cards.get(i));
				if (imgName != null) {
					if (myHoleCards[i] == null) {
						myHoleCards[i] = new CardSlot(imgName, true, cards.get(i));
					} else {
						myHoleCards[i].setImageName(imgName);
						myHoleCards[i].setVisible(true);
						myHoleCards[i].setCard(cards.get(i));
					}
				}
			}
		}
	}

	public void setOpponentHoleCards(ArrayList<Card> cards) {

		// A null list hides the opponent's cards and creates empty hidden slots when either slot
		// is missing. A non-null list writes into slots that must already exist, so a null call
		// has to come before cards are shown.
		if (isAllInPressed()) {
			this.holeCardList = cards;
		} else {
			if (cards != null) {

				for (int i = 0; i < cards.size(); i++) {

					String imgName = cardImageName(cards.get(i));
					opponentHoleCards[i].setImageName(imgName);
					opponentHoleCards[i].setVisible(true);
					opponentHoleCards[i].setCard(cards.get(i));
				}
			} else if (opponentHoleCards[0] != null && opponentHoleCards[1] != null) {
				opponentHoleCards[0].setVisible(false);
				opponentHoleCards[1].setVisible(false);
			} else {
				opponentHoleCards[0] = new CardSlot(null, false);
				opponentHoleCards[1] = new CardSlot(null, false);
			}
		}
	}

	// *** methods ***

	public void updateTableCards(ArrayList<Card> cards) {
		// With all-in not pressed, a non-empty list fills board slots from index 0 in order, and
		// an empty list hides all five, creating them the first time. With all-in pressed, every
		// slot is shown with its image cleared, whatever the list holds.
		if (cards.size() > 0 && !isAllInPressed()) {
			for (int i = 0; i < cards.size(); i++) {

				String imgName = cardImageName((cards.get(i)));
				if (imgName != null) {
					if (tableCards[i] == null) {
						tableCards[i] = new CardSlot(imgName, true, cards.get(i));
					} else {
						tableCards[i].setImageName(imgName);
						tableCards[i].setVisible(true);
						tableCards[i].setCard(cards.get(i));
					}
				} else {
					tableCards[i].setVisible(false);
					tableCards[i].setCard(cards.get(i));
				}
			}
		} else if (!isAllInPressed()) {
			for (int i = 0; i < 5; i++) {
				if (tableCards[i] == null) {

					tableCards[i] = new CardSlot(null, false);
				} else {
					tableCards[i].setVisible(false);
				}
			}
		} else if (isAllInPressed()) {
			for (int i = 0; i < 5; i++) {
				tableCards[i].setVisible(true);
				tableCards[i].setImage(null);
			}
		}
	}

	/**
	 * Matches by card id. Each board slot whose Card matches any listed id is highlighted. For
	 * each hole position the player's slot is checked before the opponent's, so the second list
	 * may hold winning hole cards of either side. Every board slot and both hole slots on each
	 * side must hold a Card.
	 */
	public void markWinningCards(ArrayList<Card> tableCards,
			ArrayList<Card> myHoleCards) {
		// board cards
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < tableCards.size(); j++) {
				if (this.tableCards[i].getCard().getId() == tableCards.get(j).getId()) {
					this.tableCards[i].setHighlighted(true);
				}
			}
		}

		// hole cards
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < myHoleCards.size(); j++) {
				if (this.myHoleCards[i].getCard().getId() == myHoleCards.get(j).getId()) {
					this.myHoleCards[i].setHighlighted(true);
				} else if (this.opponentHoleCards[i].getCard().getId() == myHoleCards.get(j).getId()) {
					this.opponentHoleCards[i].setHighlighted(true);
				}
			}
		}
	}

	/**
	 * Clears highlights and hides the board and the opponent's cards, but leaves the player's own
	 * hole cards visible; all slots must already exist. Table state 1 follows when all-in is set,
	 * 4 otherwise.
	 */
	public void resetRound() {
		myBalloon.setVisibility(View.GONE);
		opponentBalloon.setVisibility(View.GONE);
		for (int i = 0; i < 5; i++) {
			tableCards[i].setHighlighted(false);
			tableCards[i].setVisible(false);
		}

		for (int i = 0; i < 2; i++) {
			myHoleCards[i].setHighlighted(false);
			opponentHoleCards[i].setHighlighted(false);
			opponentHoleCards[i].setVisible(false);
		}

		if (isAllIn()) {
			setTableState((byte) 1);
		} else {
			setTableState((byte) 4);
		}
	}

	public void showCardsDialog() {
		runOnUiThread(new ShowCardsRunnable(this));
	}

	/**
	 * Builds the resource name from the lower-cased first letter of the suit and the rank text.
	 * Ranks without an underscore drop their first character; the four face ranks map to j, q, k
	 * and a. Example: a suit whose name starts with S and rank F_KING give poker_card_s_k. Any
	 * other underscored rank is kept as is and matches no loaded image name.
	 */
	public String cardImageName(Card card) {

		String color = card.getSuit().toString().toLowerCase();
		char colorChar[] = color.toCharArray();
		String cardRank = card.getRank().toString();
		// plain ranks carry a one-character prefix before the value
		if (cardRank.indexOf("_") == -1) {
			cardRank = cardRank.substring(1);
		} else {
			if (cardRank.equals("F_KNAVE")) {
				cardRank = "j";
			} else if (cardRank.equals("F_LADY")) {
				cardRank = "q";
			} else if (cardRank.equals("F_KING")) {
				cardRank = "k";
			} else if (cardRank.equals("F_ACE")) {
				cardRank = "a";
			}
		}

		String fileName = "poker_card_" + colorChar[0] + "_" + cardRank;

		return fileName;
	}

	/**
	 * Buckets an amount by the upper bounds 100, 300, 600, 900, 1500 and 3500, and zero or less
	 * gives 0. Example: 250 gives poker_zetony_2, 3500 gives poker_zetony_6 and 3501 gives
	 * poker_zetony_7.
	 */
	public String chipsImageName(int chipsAmount) {

		String chipsAmountResourceName = "poker_zetony_";

		if (chipsAmount <= 0) {
			chipsAmountResourceName += "0";
		} else if (chipsAmount > 0 && chipsAmount <= 100) {
			chipsAmountResourceName += "1";
		} else if (chipsAmount > 100 && chipsAmount <= 300) {
			chipsAmountResourceName += "2";
		} else if (chipsAmount > 300 && chipsAmount <= 600) {
			chipsAmountResourceName += "3";
		} else if (chipsAmount > 600 && chipsAmount <= 900) {
			chipsAmountResourceName += "4";
		} else if (chipsAmount > 900 && chipsAmount <= 1500) {
			chipsAmountResourceName += "5";
		} else if (chipsAmount > 1500 && chipsAmount <= 3500) {
			chipsAmountResourceName += "6";
		} else if (chipsAmount > 3500) {
			chipsAmountResourceName += "7";
		}

		return chipsAmountResourceName;
	}

	public void showOpponentBalloon(String message, boolean show) {
		// A null message is dropped without posting anything, whatever show is.
		if (message != null) {
			runOnUiThread(new OpponentBalloonRunnable(this, show, message));
		}
	}

	public void showMyBalloon(boolean show) {
		runOnUiThread(new MyBalloonRunnable(this, show));
	}

	public void setRaiseValue(int value) {
		runOnUiThread(new RaiseValueRunnable(this, value));
	}

	public void showMessage(String message) {
		if (message != null) {
			runOnUiThread(new MessageRunnable(this, message));
		}
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public boolean isReady() {
		return ready;
	}

	public void showSpinner(boolean show) {
		runOnUiThread(new SpinnerRunnable(this, show));
	}

	/**
	 * Reads allIn, a different field from the allInFlag behind isAllIn.
	 */
	public boolean isAllInPressed() {
		return allIn;
	}

	/**
	 * Clears actionSent so the player can act again, then posts the view update and the status
	 * message.
	 */
	public void onOpponentResponse() {
		actionSent = false;
		runOnUiThread(new OpponentResponseRunnable(this));
		showMessage(getStatusMessage());
	}

	public void showShowdownPending() {
		// Set before posting, so the showdown OK handler and sendRaise ignore further taps.
		actionSent = true;
		runOnUiThread(new ShowdownPendingRunnable(this));
	}

	public void hideShowdownPending() {
		runOnUiThread(new HideShowdownPendingRunnable(this));
	}

	public void handleResult(int winner) {
		// Code 108 clears actionSent, dismisses the current dialog and removes dialog 4; any other
		// code shows dialog 4 with the code as its winner argument.
		if (winner == 108) {
			actionSent = false;
			dialog.dismiss();
			this.removeGameDialog(4);
		} else {
			Bundle bundle = new Bundle();
			bundle.putInt("winner", winner);
			this.showGameDialog(4, bundle);
		}
	}

	/**
	 * Sends nothing by itself: it opens confirmation dialog 3 with the amount. Only the first call
	 * does so while actionSent stays set.
	 */
	public void sendRaise(int raise) {
		if (!actionSent) {
			actionSent = true;
			Bundle bundle = new Bundle();
			bundle.putInt("raise", raise);
			this.showGameDialog(3, bundle);
		}
	}

	public void sendFold() {
		// Opens dialog 2, the chips summary built in onCreateDialog.
		this.showGameDialog(2, null);
	}

	private void showInitialLoader() {
		this.showLoaderText(getString(R.string.poker_loader));
	}

	public void showLoaderText(String messageText) {
		runOnUiThread(new LoaderTextRunnable(this, messageText));
	}

	// *** dialogs ***

	@Override
	protected Dialog onCreateDialog(int id) {
		String title = null, message = null;
		boolean rematch = false;
		// Dialog contents come from the arguments given with showGameDialog. Android keeps a
		// created dialog per id, so values read here are those present when the dialog was first
		// built.
		Bundle bundle = dialogArgs;
		switch (id) {
		// Confirmation for an all-in raise; the yes listener gets the bundle carrying the amount
		// from sendRaise.
		case 3:
			DialogBuilder dialogBuilder = new DialogBuilder(this, gfxLoader);
			dialogBuilder.setTitle("ALL IN").setMessage("Czy napewno chcesz postawi\u0107 wszystkie swoje \u017cetony?")
					.setYesButton("", new AllInConfirmListener(this, bundle, id))
					.setNoButton("", new AllInCancelListener(this, id));
			dialog = dialogBuilder.create();
			dialog.setOwnerActivity(this);
			return dialog;

		case 4:
			// A missing winner key gives 0, which matches no case below and leaves title and
			// message null. Every code other than 108 sets actionSent.
			int winner = bundle.getInt("winner");
			if (winner != 108) {
				actionSent = true;
				switch (winner) {
				case 103:
					title = "WYGRANA :)";
					message = "Przeciwnik si\u0119 podda\u0142";
					rematch = false;
					break;
				case 4:
					title = "PRZEGRANA :(";
					message = "Podda\u0142e\u015b si\u0119";
					rematch = false;
					break;
				case 100:
					title = "REMIS";
					message = "Uznano remis";
					rematch = false;
					break;
				case 105:
					title = "REMIS";
					message = "Proponujesz remis.";
					rematch = true;
					break;
				case 106:
					title = "REMIS";
					message = "Przeciwnik proponuje remis.";
					rematch = true;
					break;
				case 101:
					title = "Sukces!";
					message = "Zgarniasz wszystkie \u017cetony :) ";
					rematch = false;
					break;
				case 102:
					title = "Niestety przegrana :(";
					message = "Tracisz wszystkie \u017cetony... .";
					rematch = false;
					break;
				}

				DialogBuilder dialogBuilderResult = new DialogBuilder(this, gfxLoader);

				// Codes 106 and 105 get offer-specific buttons: 106 accept and reject, 105 only
				// cancel. Every other code gets new game, other games and close.
				if (rematch) {
					if (winner == 106) {
						dialogBuilderResult.setTitle(title)
								.setMessage(message).setYesButton("",
										new AcceptDrawListener(this, id))
								.setNoButton("",
										new RejectDrawListener(this, id));
					} else if (winner == 105) {
						dialogBuilderResult.setTitle(title)
								.setMessage(message).setCancelButton("",
										new CancelDrawListener(this, id)
								);
					}
				} else {
					dialogBuilderResult.setTitle(title)
							.setMessage(message).setNewGameButton("",
							new NewGameListener(this)
					).setOtherGamesButton("",
							new OtherGamesListener(this, id)
					).setCloseButton("",
							new CloseListener(this, id)
					);
				}
				dialog = dialogBuilderResult.create();
				dialog.setOwnerActivity(this);
				// Cancelling the result dialog also goes through ResultCancelListener with this
				// dialog id.
				dialog.setOnCancelListener(new ResultCancelListener(this, id));

				return dialog;
			}
			// result code 108 falls through to the loader dialog
		case 11:
			// Reached directly for id 11 and by fall-through for result code 108; it reuses
			// loaderAnimation, so onStart must have built it first.
			loaderDialog = new LoaderDialog(this,
					getString(R.string.poker_loader), loaderAnimation
			);
			loaderDialog.setOwnerActivity(this);
			loaderDialog.setOnCancelListener(new LoaderCancelListener(this));
			return loaderDialog;
		case 2:
			// Records that the chips dialog exists so later showdown OK taps show it again;
			// winChips and loseChips are read now, when the dialog is first built.
			showdownDialogShown = true;
			dialog = null;
			DialogBuilder showCardsBuilder = new DialogBuilder(this, gfxLoader);
			showCardsBuilder.setTitle("OD TERAZ")
					.setChips(winChips, loseChips)
					.setOkButton("OK",
							new FinalChipsListener(this, id)
					);
			dialog = showCardsBuilder.create();
			dialog.setOwnerActivity(this);
			return dialog;
		}

		return super.onCreateDialog(id);

	}

	/**
	 * Fixed identity values that this activity returns to BaseGameActivity callers.
	 */
	@Override
	public String getGameTitle() {
		return "PhoenixPoker";
	}

	@Override
	public int getGameId() {
		return 10;
	}

	@Override
	public String getGameKey() {
		return "PhoenixPokerZ";
	}

	/**
	 * controller is always created as a PokerProtocol in onCreateGame, so the cast holds after that
	 * point.
	 */
	public PokerProtocol getProtocol() {
		return (PokerProtocol) controller;
	}
}
