/*
 * Runs the draughts game screen. It reads the session and player details from the launching intent
 * and loads the board and interface bitmaps through GameResources. Networking goes to a
 * GameClient, which is built in onCreateGame and started in onStart. Board state lives in two
 * piece lists, myPieces and opponentPieces, in a local orientation: each incoming "rc" string (row
 * digit, column digit, and an optional third character for a king) is flipped by row or by column
 * depending on the player colors. The move, load and selection methods change these lists and hand
 * view updates to small task objects run on the UI thread. Result, draw and loader dialogs are
 * picked from numeric response codes, and the shared dialogShowing flag stops sendMove while a
 * dialog or the help panel is up.
 */
package pl.pellefen.games.draughts;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import pl.pellefen.R;
import pl.pellefen.commons.ScreenDensity;
import pl.pellefen.commons.ScreenUtils;
import pl.pellefen.commons.SdCardUtils;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.games.GameType;
import pl.pellefen.games.commons.GameActivity;
import pl.pellefen.games.commons.GameLauncher;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.games.commons.LoaderDialog;
import pl.pellefen.profiles.Profile;

/**
 * Public methods that can be called off the main thread pass their view work to runOnUiThread. The
 * lifecycle methods build the screen, the connection and the receivers in onStart and take them
 * down in onStop.
 */
public class DraughtsGame extends GameActivity implements OnClickListener {
    /** Identyfikatory dialogow */
    static final int RESULT_DIALOG = 7;
    static final int LOADER_DIALOG = 10;

    /** Identyfikator gry */
    protected static final int GAME_ID_DRAUGHTS = 12;

    /**
     * Speech bubble bitmaps for "your move" and "wait". loadResources loads them under names
     * prefixed with getGameName(), each in an up, a down and an alternate variant.
     */
    Bitmap myTurnUp, myTurnUpAlt, myTurnDown, myTurnDownAlt;
    Bitmap waitUp, waitUpAlt, waitDown, waitDownAlt;
    Bitmap lastMoveMarker;

    Bitmap menuBackground, obligatoryMoveMarker;
    /**
     * dialogShowing is set while a result dialog or the help panel is shown, and sendMove sends
     * nothing while it is true. gameRunning is set at the end of onStart and cleared in onStop.
     */
    public boolean dialogShowing, awaitingOpponent, gameRunning, awaitingReply;
    private Dialog resultDialog;
    // -------------------------------------------------------
    // Miniaturki znacznikow
    Bitmap blackMiniPiece, whiteMiniPiece, emptyMiniSquare, moveHighlight;
    // -------------------------------------------------------
    // Grafiki UI
    // -------------------------------------------------------
    private ImageView myMiniView1, myMiniView2, myMiniView3, myMiniView4;
    private ImageView myMiniView5, myMiniView6, myMiniView7, myMiniView8;
    private ImageView myMiniView9, myMiniView10, myMiniView11, myMiniView12;
    private ImageView opponentMiniView1, opponentMiniView2, opponentMiniView3;
    private ImageView opponentMiniView4, opponentMiniView5, opponentMiniView6;
    private ImageView opponentMiniView7, opponentMiniView8, opponentMiniView9;
    private ImageView opponentMiniView10, opponentMiniView11, opponentMiniView12;
    // Nazwy graczy
    private TextView myNameView, opponentNameView;
    private String myDisplayName, opponentDisplayName;
    String startState;
    /**
     * Both come from intent extras in readIntentExtras and are passed unchanged as the last two
     * GameResources constructor arguments.
     */
    private String timeControl, gameOptions;
    Bitmap whiteKingPiece, whitePiece, blackPiece, blackKingPiece;

    RelativeLayout dialogView;

    ImageView titleView;

    private LinearLayout pawnsRow1, pawnsRow2;

    private View rootView;

    private Button helpButton, helpCloseButton;

    private ImageView myUserBackground;
    private RelativeLayout helpView;
    Bitmap boardBackground, darkSquare, lightSquare;
    private ImageView boardBackgroundView;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread.
     */
    final Handler uiHandler = new Handler();
    /** reciever do nasluchiwania na zmiany stanu polaczenia */
    private final BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);
    /**
     * A new GameEventReceiver is made on every registerReceivers call, that is, on every onStart.
     */
    private BroadcastReceiver gameEventReceiver;
    private GameResources resourceLoader;
    AnimationDrawable loaderAnimation;
    public LoaderDialog loaderDialog;

    /**
     * The ids are -1 until readIntentExtras fills them. onStart loads graphics only when both ids
     * are positive.
     */
    public int myPieceCount, opponentPieceCount, opponentId, myId;
    public String sessionToken;

    @Override
    protected void onCreateGame(Bundle savedInstanceState) {
        // Extras are read before the GameClient is built, so sessionToken and the ids are already
        // set when the client is constructed.
        super.onCreateGame(savedInstanceState);
        readIntentExtras(getIntent());

        this.controller = new GameClient(this, this);
    }

    /**
     * The token and ids are reset on every call, so an intent without extras leaves sentinel
     * values that fail onStart's check. Bundle.getInt returns 0 for a missing key, and 0 also
     * fails the "> 0" test.
     */
    protected void readIntentExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        sessionToken = null;
        opponentId = -1;
        myId = -1;
        if (extras != null) {
            sessionToken = extras.getString("imToken");
            myId = extras.getInt("myGGId");
            opponentId = extras.getInt("otherGGId");
            myDisplayName = extras.getString("myShowName");
            opponentDisplayName = extras.getString("otherShowName");
            // The last three extras are kept as strings. The two resource extras reach
            // GameResources through the timeControl and gameOptions fields.
            startState = extras.getString(GameLauncher.EXTRA_START_STATE);
            timeControl = extras.getString(GameLauncher.EXTRA_RESOURCES_DIR);
            gameOptions = extras.getString(GameLauncher.EXTRA_RESOURCES_URL);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's extras are read before the base class handles it, so the fields already
        // hold the new session.
        readIntentExtras(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The layout is inflated again on every onStart, so the view lookups in loadResources
        // always find the current hierarchy.
        rootView = LayoutInflater.from(this).inflate(R.layout.draughts_layer, null);
        setContentView(rootView);
        setupLayout();
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);

        // Graphics and the loader are set up only with a valid identity and token. Otherwise this
        // block is skipped, but the controller is still started and connected below.
        if (myId > 0 && opponentId > 0 && sessionToken != null) {
            if (!loadResources()) {
                // The failure toast depends on SD card state. With no card mounted the "no SD"
                // message is shown; otherwise the download-failure message is shown.
                if (!SdCardUtils.isMounted()) {
                    Toast.makeText(getApplicationContext(),
                            R.string.game_parse_error_no_sd,
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            R.string.download_gfx_could_not_download,
                            Toast.LENGTH_LONG).show();
                }
                // Returning here skips the controller start, the receiver registration and the
                // active-game mark, so onStop later has nothing of those to undo.
                finish();
                return;
            }
            dialogView = (RelativeLayout) findViewById(R.id.dialog_draughts);
            // Seven frames at 250 ms each give a 1750 ms cycle. setOneShot(false) makes the cycle
            // repeat until the animation is stopped.
            loaderAnimation = new AnimationDrawable();
            loaderAnimation.addFrame(new BitmapDrawable(getResources(),
                    this.resourceLoader.getBitmap("draughts_load_1")), 250);
            loaderAnimation.addFrame(new BitmapDrawable(getResources(),
                    this.resourceLoader.getBitmap("draughts_load_2")), 250);
            loaderAnimation.addFrame(new BitmapDrawable(getResources(),
                    this.resourceLoader.getBitmap("draughts_load_3")), 250);
            loaderAnimation.addFrame(new BitmapDrawable(getResources(),
                    this.resourceLoader.getBitmap("draughts_load_4")), 250);
            loaderAnimation.addFrame(new BitmapDrawable(getResources(),
                    this.resourceLoader.getBitmap("draughts_load_5")), 250);
            loaderAnimation.addFrame(new BitmapDrawable(getResources(),
                    this.resourceLoader.getBitmap("draughts_load_6")), 250);
            loaderAnimation.addFrame(new BitmapDrawable(getResources(),
                    this.resourceLoader.getBitmap("draughts_load_7")), 250);
            loaderAnimation.setOneShot(false);
            // Shows the loader text through showMessage, which runs on the UI thread.
            showLoader();
        }

        // start is called before connect, and connect receives the connection details from the
        // base activity.
        this.controller.start();
        this.controller.connect(getConnectionInfo());
        // Marks this game as active for opponentId. onStop clears the mark with the same id.
        GameLauncher.setActiveGame(getApplicationContext(), opponentId);
        gameRunning = true;
        registerReceivers();

        onGameStarted();
        postProfileEvent();
    }

    /**
     * Posts a ProfileEvent on the default EventBus only when the base activity returns a profile;
     * a null profile posts nothing.
     */
    protected void postProfileEvent() {
        Profile profile = getProfile();
        if (profile != null) {
            EventBus.getDefault().post(new ProfileEvent(profile.getId()));
        }
    }


    /**
     * The same loader string is also used as the LoaderDialog text in onCreateDialog.
     */
    private void showLoader() {
        showMessage(getString(R.string.draughts_loader));
    }

    /**
     * Teardown mirrors onStart: receivers, then controller, then graphics, then the active-game
     * mark. Calling finish() first means a stopped game screen is always closed rather than kept
     * for later resumption.
     */
    @Override
    protected void onStop() {
        finish();
        unregisterReceivers();
        controller.stop();
        gameRunning = false;
        // resourceLoader is null when onStart skipped loading because the identity was invalid.
        if (resourceLoader != null)
            resourceLoader.release();
        GameLauncher.clearActiveGame(getApplicationContext(), opponentId);
        super.onStop();
    }

    /** Nazwa gry uzywana jako prefiks nazw zasobow */
    protected String getGameName() {
        // Prefix for the resource names built in loadResources. loadResources picks
        // GameType.DRAUGHTS only when this returns "draughts2", and BRAZILIAN_DRAUGHTS for any
        // other name.
        return "draughts2";
    }

    /**
     * Rejestruje reciever'y w ramach onStart()
     */
    private void registerReceivers() {
        // A new game event receiver is created here. The connectivity receiver is the field built
        // with the activity.
        gameEventReceiver = new GameEventReceiver(this);

        // Connectivity changes go to connectivityReceiver. Game events filtered on
        // GameLauncher.ACTION_GAME_EVENT go to gameEventReceiver.
        ReceiverRegistry.register(this, connectivityReceiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));

        IntentFilter gameFilter = new IntentFilter();
        gameFilter.addAction(GameLauncher.ACTION_GAME_EVENT);
        ReceiverRegistry.register(this, gameEventReceiver, gameFilter);
    }

    /*
     * Wyrejestrowuje wszystkie reciever'y
     */
    private void unregisterReceivers() {
        // Unregisters the same two receivers registered in registerReceivers, through the same
        // ReceiverRegistry.
        ReceiverRegistry.unregister(this, gameEventReceiver);
        ReceiverRegistry.unregister(this, connectivityReceiver);
    }

    /**
     * Ładuje wszystkie zasoby niezbędne do pracy z grafiką w grze.
     * 
     * @return Czy udało się wczytać wszystkie zasoby zdefiniowane w buildResourceList dla tej gry.
     */
    private boolean loadResources() {
        // Every name passed to getBitmap below must be in this list, including the names built
        // from getGameName(). With "draughts2" they match the hard-coded entries in
        // buildResourceList.
        ArrayList<String> resources = buildResourceList();
        GameType gameType;
        if (getGameName().equals("draughts2"))
            gameType = GameType.DRAUGHTS;
        else
            gameType = GameType.BRAZILIAN_DRAUGHTS;
        // Frees a loader left over from an earlier onStart before a new one replaces it.
        if (resourceLoader != null)
            resourceLoader.release();
        resourceLoader = new GameResources(this, resources, timeControl, gameOptions);
        // Returns before any view is looked up, so on failure onStart only shows a toast and
        // finishes.
        if (!resourceLoader.load())
            return false;

        // Title view
        titleView = (ImageView) findViewById(R.id.draughts_title);
        titleView.setBackgroundDrawable(new BitmapDrawable(
                resourceLoader.getBitmap(getGameName() + "_powitalna")));
        titleView.setVisibility(View.VISIBLE);

        // Nicknames view
        myNameView = (TextView) findViewById(R.id.ships_my_name);
        // The display names come from the intent extras and may be null if the extras were
        // missing.
        myNameView.setText(myDisplayName);
        opponentNameView = (TextView) findViewById(R.id.ships_opponents_name);
        opponentNameView.setText(opponentDisplayName);

        lastMoveMarker = resourceLoader.getBitmap("draughts_last_move");
        obligatoryMoveMarker = resourceLoader.getBitmap("draughts_obligatory_move");

        // Mini info board
        blackMiniPiece = resourceLoader.getBitmap("draughts_pionek_czarny_mini");
        whiteMiniPiece = resourceLoader.getBitmap("draughts_pionek_bialy_mini");
        emptyMiniSquare = resourceLoader.getBitmap("draughts_pionek_pusty_mini");

        // Board
        boardBackground = resourceLoader.getBitmap(getGameName() + "_tlo");
        boardBackgroundView = (ImageView) findViewById(R.id.board_bg);

        boardBackgroundView.setBackgroundDrawable(new BitmapDrawable(boardBackground));

        darkSquare = resourceLoader.getBitmap(getGameName() + "_pole_ciemne");
        lightSquare = resourceLoader.getBitmap(getGameName() + "_pole_jasne");
        blackPiece = resourceLoader.getBitmap("draughts_pionek_czarny");
        whitePiece = resourceLoader.getBitmap("draughts_pionek_bialy");
        blackKingPiece = resourceLoader.getBitmap("draughts_pionek_damka_czarna");
        whiteKingPiece = resourceLoader.getBitmap("draughts_pionek_damka_biala");
        moveHighlight = resourceLoader.getBitmap("draughts_pole_ruch");

        // Chmurki / dymki
        this.myTurnUp = resourceLoader.getBitmap(getGameName() + "_twoj_ruch_up");
        myTurnUpAlt = resourceLoader.getBitmap(getGameName() + "_twoj_ruch_up_2");
        myTurnDown = resourceLoader.getBitmap(getGameName() + "_twoj_ruch_down");
        myTurnDownAlt = resourceLoader.getBitmap(getGameName() + "_twoj_ruch_down2");
        waitUp = resourceLoader.getBitmap(getGameName() + "_czekaj_up");
        waitUpAlt = resourceLoader.getBitmap(getGameName() + "_czekaj_up_2");
        waitDown = resourceLoader.getBitmap(getGameName() + "_czekaj_down");
        waitDownAlt = resourceLoader.getBitmap(getGameName() + "_czekaj_down2");

        menuBackground = resourceLoader.getBitmap("draughts_menu_bg");

        // Menu background
        myUserBackground = (ImageView)findViewById(R.id.draughts_user_bg);
        myUserBackground.setBackgroundDrawable(new BitmapDrawable(menuBackground));
        // Sizes the menu strip to the bitmap's own pixel height so the background is not stretched
        // vertically.
        myUserBackground.getLayoutParams().height = menuBackground.getHeight();

        /**        * Sekcja zwiazana z pomoca        */
            helpView = (RelativeLayout) findViewById(R.id.draughts_help_view);
            helpView.setBackgroundDrawable(new BitmapDrawable(
                            resourceLoader.getBitmap("draughts_help")));
            helpView.setVisibility(View.GONE);

            helpButton = (Button)findViewById(R.id.draughts_help);
            helpButton.setOnClickListener(this);
            helpCloseButton = (Button)findViewById(R.id.draughts_help_close);
            helpCloseButton.setOnClickListener(this);

        pawnsRow1 = (LinearLayout)findViewById(R.id.pawns_1);
        pawnsRow2 = (LinearLayout)findViewById(R.id.pawns_2);

        //LDPI optimizations. Hides huge mini pawns images for all pawns.
        if (ScreenUtils.getDensity(getApplicationContext()) == ScreenDensity.LDPI) {
                    pawnsRow1.setVisibility(View.GONE);
                    pawnsRow2.setVisibility(View.GONE);
        }

        myMiniView1 = (ImageView) findViewById(R.id.my_mini1);
        myMiniView2 = (ImageView) findViewById(R.id.my_mini2);
        myMiniView3 = (ImageView) findViewById(R.id.my_mini3);
        myMiniView4 = (ImageView) findViewById(R.id.my_mini4);
        myMiniView5 = (ImageView) findViewById(R.id.my_mini5);
        myMiniView6 = (ImageView) findViewById(R.id.my_mini6);
        myMiniView7 = (ImageView) findViewById(R.id.my_mini7);
        myMiniView8 = (ImageView) findViewById(R.id.my_mini8);
        myMiniView9 = (ImageView) findViewById(R.id.my_mini9);
        myMiniView10 = (ImageView) findViewById(R.id.my_mini10);
        myMiniView11 = (ImageView) findViewById(R.id.my_mini11);
        myMiniView12 = (ImageView) findViewById(R.id.my_mini12);
        opponentMiniView1 = (ImageView) findViewById(R.id.opponents_mini1);
        opponentMiniView2 = (ImageView) findViewById(R.id.opponents_mini2);
        opponentMiniView3 = (ImageView) findViewById(R.id.opponents_mini3);
        opponentMiniView4 = (ImageView) findViewById(R.id.opponents_mini4);
        opponentMiniView5 = (ImageView) findViewById(R.id.opponents_mini5);
        opponentMiniView6 = (ImageView) findViewById(R.id.opponents_mini6);
        opponentMiniView7 = (ImageView) findViewById(R.id.opponents_mini7);
        opponentMiniView8 = (ImageView) findViewById(R.id.opponents_mini8);
        opponentMiniView9 = (ImageView) findViewById(R.id.opponents_mini9);
        opponentMiniView10 = (ImageView) findViewById(R.id.opponents_mini10);
        opponentMiniView11 = (ImageView) findViewById(R.id.opponents_mini11);
        opponentMiniView12 = (ImageView) findViewById(R.id.opponents_mini12);

        // My mini views are stored from 12 down to 1, and the opponent's from 1 up to 12. Index 0
        // is therefore my_mini12 on my side but opponents_mini1 on the other.
        myMiniViews.add(myMiniView12);
        myMiniViews.add(myMiniView11);
        myMiniViews.add(myMiniView10);
        myMiniViews.add(myMiniView9);
        myMiniViews.add(myMiniView8);
        myMiniViews.add(myMiniView7);
        myMiniViews.add(myMiniView6);
        myMiniViews.add(myMiniView5);
        myMiniViews.add(myMiniView4);
        myMiniViews.add(myMiniView3);
        myMiniViews.add(myMiniView2);
        myMiniViews.add(myMiniView1);

        opponentMiniViews.add(opponentMiniView1);
        opponentMiniViews.add(opponentMiniView2);
        opponentMiniViews.add(opponentMiniView3);
        opponentMiniViews.add(opponentMiniView4);
        opponentMiniViews.add(opponentMiniView5);
        opponentMiniViews.add(opponentMiniView6);
        opponentMiniViews.add(opponentMiniView7);
        opponentMiniViews.add(opponentMiniView8);
        opponentMiniViews.add(opponentMiniView9);
        opponentMiniViews.add(opponentMiniView10);
        opponentMiniViews.add(opponentMiniView11);
        opponentMiniViews.add(opponentMiniView12);

                    // Both counters are set only after the mini view lists are filled.
                    myPieceCount = 11;
                    opponentPieceCount = 11;

        return true;
    }

    /**
     * Names the bitmaps GameResources must provide before load() succeeds. The message and
     * commons_button entries are not read in this class; the loader itself is handed to
     * ResultDialogBuilder in onCreateDialog.
     */
    protected ArrayList<String> buildResourceList() {
        ArrayList<String> resourceList = new ArrayList<String>();
        resourceList.add("draughts_pionek_czarny_mini");
        resourceList.add("draughts_pionek_bialy_mini");
        resourceList.add("draughts2_powitalna");
        resourceList.add("draughts_pionek_pusty_mini");
        resourceList.add("draughts2_tlo");
        resourceList.add("draughts2_pole_ciemne");
        resourceList.add("draughts2_pole_jasne");
        resourceList.add("draughts_pionek_czarny");
        resourceList.add("draughts_pionek_bialy");
        resourceList.add("draughts_pionek_damka_czarna");
        resourceList.add("draughts_pionek_damka_biala");
        resourceList.add("draughts_pole_ruch");
        resourceList.add("draughts2_twoj_ruch_up");
        resourceList.add("draughts2_twoj_ruch_up_2");
        resourceList.add("draughts2_twoj_ruch_down");
        resourceList.add("draughts2_twoj_ruch_down2");
        resourceList.add("draughts2_czekaj_up");
        resourceList.add("draughts2_czekaj_up_2");
        resourceList.add("draughts2_czekaj_down");
        resourceList.add("draughts2_czekaj_down2");
        resourceList.add("draughts_menu_bg");
        resourceList.add("draughts_help");
        resourceList.add("draughts_komunikat");

        // The seven frames of the loader animation built in onStart.
        resourceList.add("draughts_load_1");
        resourceList.add("draughts_load_2");
        resourceList.add("draughts_load_3");
        resourceList.add("draughts_load_4");
        resourceList.add("draughts_load_5");
        resourceList.add("draughts_load_6");
        resourceList.add("draughts_load_7");

        resourceList.add("commons_button_tak");
        resourceList.add("commons_button_nie");
        resourceList.add("commons_button_anuluj");
        resourceList.add("commons_button_nowagra");
        resourceList.add("commons_button_pokazinnegry");
        resourceList.add("commons_button_zamknij");
        resourceList.add("draughts_last_move");
        resourceList.add("draughts_obligatory_move");
        return resourceList;
    }

    /** Widoki miniaturek pionkow obu graczy */
    final ArrayList<ImageView> myMiniViews = new ArrayList<ImageView>();
    final ArrayList<ImageView> opponentMiniViews = new ArrayList<ImageView>();

    /**
     * Pieces held in local board coordinates. The load methods replace these lists, and the apply
     * methods move and remove entries in place.
     */
    public ArrayList<Piece> myPieces = new ArrayList<Piece>();
    public ArrayList<Piece> opponentPieces = new ArrayList<Piece>();
    public ArrayList<Move> moveList = new ArrayList<Move>();
    /**
     * hoveredPiece is the piece last highlighted by selectPiece. Its highlight is cleared on the
     * next call.
     */
    public Piece selectedPiece = null, hoveredPiece = null, pendingCapturePiece = null;
    public ArrayList<Piece> capturingPieces = new ArrayList<Piece>();

    public boolean pieceSelected = false, moveInProgress = false,
            inputDisabled = false;

    /**
     * -1 means not yet known. The load, apply and select methods flip coordinates only for 0 or 1.
     */
    public int myColor = -1;
    public int opponentColor = -1;
    public int updateIntervalMs = 1000;

    /**
     * Rebuilt on every loadMoveHistory call, and set once any capture entry is read.
     */
    public boolean hasMultiCapture = false;

    /**
     * dialogShowing is cleared right away on the calling thread. ResetGameTask runs on the UI
     * thread, while applyOpponentMove runs here at once, without waiting for that task.
     */
    public void resetGame() {
        dialogShowing = false;
        runOnUiThread(new ResetGameTask(this));
        applyOpponentMove(getLastMove());
    }

    /**
     * Called once for each opponent piece taken out of opponentPieces by applyOpponentMove.
     */
    public void removeOpponentPiece() {
        runOnUiThread(new RemoveOpponentPieceTask(this));
    }

    /**
     * Called once for each piece taken out of myPieces by applyMyMove.
     */
    public void removeMyPiece() {
        runOnUiThread(new RemoveMyPieceTask(this));
    }

    /**
     * Replaces myPieces with one Piece per entry. An entry is "rc", and a third character marks a
     * king. For example, "25" with myColor 1 gives Piece(5, 5) (row flipped), and with myColor 0
     * gives Piece(2, 2) (column flipped). A JSONException stops parsing but keeps the pieces
     * already added.
     */
    public void loadMyPieces(JSONArray response) {
        myPieces = new ArrayList<Piece>();
        Piece p = null;
        try {
            for (int i = 0; i < response.length(); i++) {
                char[] coords = response.getString(i).toCharArray();
                int r = Integer.parseInt(String.valueOf(coords[0]));
                int c = Integer.parseInt(String.valueOf(coords[1]));
                if (myColor == 1) {
                    p = new Piece(7 - r, c, myColor);
                }
                else if (myColor == 0) {
                    p = new Piece(r, 7 - c, myColor);
                }

                if (coords.length == 3) {
                    p.setKing(true);
                }
                myPieces.add(p);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors loadMyPieces with opponentColor: 0 flips the row and 1 flips the column. When the
     * two colors differ, both lists are flipped along the same axis, so their coordinates can be
     * compared.
     */
    public void loadOpponentPieces(JSONArray response) {
        opponentPieces = new ArrayList<Piece>();
        Piece p = null;
        try {
            for (int i = 0; i < response.length(); i++) {
                char[] coords = response.getString(i).toCharArray();
                int r = Integer.parseInt(String.valueOf(coords[0]));
                int c = Integer.parseInt(String.valueOf(coords[1]));
                if (opponentColor == 0) {
                    p = new Piece(7 - r, c, opponentColor);
                }
                else if (opponentColor == 1) {
                    p = new Piece(r, 7 - c, opponentColor);
                }

                if (coords.length == 3) {
                    p.setKing(true);
                }
                opponentPieces.add(p);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses "rc-rc" as a plain move and "rcxrc" as a capture. It moves the piece of myPieces
     * found on the source square to the target, then removes the first opponent piece lying
     * between the two squares. Coordinates are flipped by myColor in the same way as in
     * loadMyPieces, so they match the stored pieces.
     */
    public void applyOpponentMove(String move) {
        Piece p = null;
        char[] from, to;
        int r1, c1, r2, c2, gr0;
        boolean capture = false;
        // "-" is looked for first. If it is absent, the "x" position is used and the move is
        // treated as a capture.
        int endCoordStartIndex = move.indexOf("-");
        if (endCoordStartIndex == -1) {
            endCoordStartIndex = move.indexOf("x");
            capture = true;
        }
        from = move.substring(0, endCoordStartIndex).toCharArray();
        to = move.substring(endCoordStartIndex + 1).toCharArray();
        r1 = Integer.parseInt(String.valueOf(from[0]));
        c1 = Integer.parseInt(String.valueOf(from[1]));
        r2 = Integer.parseInt(String.valueOf(to[0]));
        c2 = Integer.parseInt(String.valueOf(to[1]));
        if (myColor == 0) {
            c1 = 7 - c1;
            c2 = 7 - c2;
        }
        else if (myColor == 1) {
            r1 = 7 - r1;
            r2 = 7 - r2;
        }
        for (int i = 0; i < myPieces.size(); i++) {
            int rp = myPieces.get(i).getRow();
            int cp = myPieces.get(i).getColumn();
            if (rp == r1 && cp == c1) {
                p = myPieces.get(i);
                break;
            }
        }
        // If no piece of myPieces is on the source square, nothing is moved.
        if (p != null) {
            p.setRow(r2);
            p.setColumn(c2);
        }
        // Sprawdź czy to zmienia pionka na damkę i jeśli tak to ustaw parametr
        if (to.length == 3 && p != null) {
            p.setKing(true);
        }
        /* Zbij pionek przeciwnika. */

        if (capture) {
            // The walk starts from the endpoint with the smaller row and steps one row at a time.
            // For example, "52x34" with myColor 1 becomes (2,2) to (4,4): it starts at (2,2) with
            // dc 1 and checks (3,3) first.
            gr0 = Math.min(r1, r2);
            int rc, cc;
            boolean fromStart;
            if (gr0 == r1) {
                rc = gr0;
                cc = c1;
                fromStart = true;
            }
            else {
                rc = gr0;
                cc = c2;
                fromStart = false;
            }
            // When the walk starts from the target, the column direction is reversed so that it
            // still heads toward the other endpoint.
            int dc = Integer.signum(c2 - c1);
            // kierunek kolumny liczony od pola z mniejszym wierszem
            if (!fromStart) {
                dc = -dc;
            }
            rc += 1;
            cc += dc;
            // Only squares strictly between the two endpoints are checked. Only the first opponent
            // piece found is removed, and each removal also queues removeOpponentPiece.
            while (rc < Math.max(r1, r2)) {
                boolean breakOuterLoop = false;
                for (int i = 0; i < opponentPieces.size(); i++) {
                    int rp = opponentPieces.get(i).getRow();
                    int cp = opponentPieces.get(i).getColumn();
                    if (rp == rc && cp == cc) {
                        opponentPieces.remove(i);
                        breakOuterLoop = true;
                        removeOpponentPiece();
                        break;
                    }
                }
                if (breakOuterLoop) {
                    break;
                }
                rc += 1;
                cc += dc;
            }
        }
    }

    /**
     * Parses the move in the same way as applyOpponentMove, with the roles swapped. The piece is
     * looked up in opponentPieces using the opponentColor flip, and the captured piece is taken
     * from myPieces.
     */
    public void applyMyMove(String move) {
        Piece p = null;
        char[] from, to;
        int r1, c1, r2, c2, gr0;
        boolean capture = false;
        int endCoordStartIndex = move.indexOf("-");
        if (endCoordStartIndex == -1) {
            endCoordStartIndex = move.indexOf("x");
            capture = true;
        }
        from = move.substring(0, endCoordStartIndex).toCharArray();
        to = move.substring(endCoordStartIndex + 1).toCharArray();
        r1 = Integer.parseInt(String.valueOf(from[0]));
        c1 = Integer.parseInt(String.valueOf(from[1]));
        r2 = Integer.parseInt(String.valueOf(to[0]));
        c2 = Integer.parseInt(String.valueOf(to[1]));
        // opponentColor 1 flips columns and 0 flips rows, the same axes loadOpponentPieces uses,
        // so the source square matches a stored piece.
        if (opponentColor == 1) {
            c1 = 7 - c1;
            c2 = 7 - c2;
        }
        else if (opponentColor == 0) {
            r1 = 7 - r1;
            r2 = 7 - r2;
        }
        for (int i = 0; i < opponentPieces.size(); i++) {
            int rp = opponentPieces.get(i).getRow();
            int cp = opponentPieces.get(i).getColumn();
            if (rp == r1 && cp == c1) {
                p = opponentPieces.get(i);
                break;
            }
        }
        if (p != null) {
            p.setRow(r2);
            p.setColumn(c2);
        }
        // Sprawdź czy to zmienia pionka na damkę i jeśli tak to ustaw parametr
        if (to.length == 3) {
            p.setKing(true);
        }
        /* Zbij moj pionek. */

        if (capture) {
            // Same walk setup as in applyOpponentMove: start from the smaller row and point dc
            // toward the other endpoint.
            gr0 = Math.min(r1, r2);
            int rc, cc;
            boolean fromStart;
            if (gr0 == r1) {
                rc = gr0;
                cc = c1;
                fromStart = true;
            }
            else {
                rc = gr0;
                cc = c2;
                fromStart = false;
            }
            int dc = Integer.signum(c2 - c1);
            // kierunek kolumny liczony od pola z mniejszym wierszem
            if (!fromStart) {
                dc = -dc;
            }
            rc += 1;
            cc += dc;
            // Keeps stepping along the diagonal until it meets a piece of myPieces, and removes
            // only that first one, queuing removeMyPiece.
            while (true) {
                boolean breakOuterLoop = false;
                for (int i = 0; i < myPieces.size(); i++) {
                    int rp = myPieces.get(i).getRow();
                    int cp = myPieces.get(i).getColumn();
                    if (rp == rc && cp == cc) {
                        myPieces.remove(i);
                        breakOuterLoop = true;
                        removeMyPiece();
                        break;
                    }
                }
                if (breakOuterLoop) {
                    break;
                }
                rc += 1;
                cc += dc;
            }
        }
    }

    /**
     * Rebuilds moveList from move strings, after clearing the mustCapture flag on every piece
     * marked by the previous call. Once a capture entry is seen, hasMultiCapture stays true, so
     * that entry and every later one mark their source piece as mustCapture and add it to
     * capturingPieces.
     */
    public void loadMoveHistory(JSONArray moves) {
        Piece p = null;
        Move m = null;
        hasMultiCapture = false;
        for (Piece cp : capturingPieces) {
            cp.setMustCapture(false);
        }
        capturingPieces.clear();
        moveList = new ArrayList<Move>();
        try {
            for (int i = 0; i < moves.length(); i++) {
                String move = moves.getString(i);
                char[] from, to;
                int r1, c1, r2, c2, r21, c21, r20, c20;
                boolean capture = false;
                int endCoordStartIndex = move.indexOf("-");
                if (endCoordStartIndex == -1) {
                    endCoordStartIndex = move.indexOf("x");
                    capture = true;
                    hasMultiCapture = true;
                }
                from = move.substring(0, endCoordStartIndex).toCharArray();
                to = move.substring(endCoordStartIndex + 1).toCharArray();
                // r2/c2 hold the local source square and r20/c20 keep the raw digits. For example,
                // with myColor 0, "52-43" gives a local source of (5, 5) and a raw source of (5,
                // 2); the target gives local (4, 4) and raw (4, 3).
                r2 = r20 = Integer.parseInt(String.valueOf(from[0]));
                c2 = c20 = Integer.parseInt(String.valueOf(from[1]));
                if (myColor == 0) {
                    c2 = 7 - c2;
                }
                else if (myColor == 1) {
                    r2 = 7 - r2;
                }
                // Finds which of my pieces stands on the local source square. That piece becomes
                // the Move's piece.
                for (int j = 0; j < myPieces.size(); j++) {
                    int rp = myPieces.get(j).getRow();
                    int cp = myPieces.get(j).getColumn();
                    if (rp == r2 && cp == c2) {
                        p = myPieces.get(j);
                        if (hasMultiCapture) {
                            p.setMustCapture(true);
                            capturingPieces.add(p);
                        }
                        break;
                    }
                }
                r1 = r21 = Integer.parseInt(String.valueOf(to[0]));
                c1 = c21 = Integer.parseInt(String.valueOf(to[1]));
                if (myColor == 0) {
                    c1 = 7 - c1;
                }
                else if (myColor == 1) {
                    r1 = 7 - r1;
                }
                // A two-character target builds a plain Move. A three-character target uses the
                // constructor with a trailing true, the same marker the load methods read as a
                // king.
                if (to.length == 2) {
                    m = new Move(p, r1, c1, r21, c21, r20, c20);
                }
                else if (to.length == 3) {
                    m = new Move(p, r1, c1, r21, c21, r20, c20, true);
                }
                if (capture) {
                    m.setCapture(capture);
                }

                moveList.add(m);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the piece on the square after the separator; a string with neither "-" nor "x" is
     * used whole. The boolean parameter shadows the myColor field, so the field is read as
     * this.myColor. true searches myPieces with the myColor flip, and false searches
     * opponentPieces with the opponentColor flip.
     */
    public void selectPiece(String start, boolean myColor) {
        char[] coords;
        int r, c;
        // Clears the previous highlight first, so at most the newly matched piece stays
        // highlighted.
        if (hoveredPiece != null) {
            hoveredPiece.setHighlighted(false);
        }
        int endCoordStartIndex = start.indexOf("-");
        if (endCoordStartIndex == -1) {
            endCoordStartIndex = start.indexOf("x");
        }
        coords = start.substring(endCoordStartIndex + 1).toCharArray();
        r = Integer.parseInt(String.valueOf(coords[0]));
        c = Integer.parseInt(String.valueOf(coords[1]));
        if (myColor) {
            if (this.myColor == 0) {
                c = 7 - c;
            }
            else if (this.myColor == 1) {
                r = 7 - r;
            }
            for (int i = 0; i < myPieces.size(); i++) {
                Piece p = myPieces.get(i);
                if (p.getRow() == r && p.getColumn() == c) {
                    p.setHighlighted(true);
                    hoveredPiece = p;
                }
            }
        }
        else {
            if (this.opponentColor == 1) {
                c = 7 - c;
            }
            else if (this.opponentColor == 0) {
                r = 7 - r;
            }
            for (int i = 0; i < opponentPieces.size(); i++) {
                Piece p = opponentPieces.get(i);
                if (p.getRow() == r && p.getColumn() == c) {
                    p.setHighlighted(true);
                    hoveredPiece = p;
                }
            }
        }
    }

    /**
     * Passes both clock values to ProgressUpdateTask on the UI thread.
     */
    public void updateProgress(int myMiliseconds, int opponentMiliseconds) {
        runOnUiThread(new ProgressUpdateTask(this, myMiliseconds, opponentMiliseconds));
    }

    // Wysyłanie ruchu do drugiego gracza, ruch wysyłany jest z prefixem "MOVE"

    public void sendMove(Move move) {
        // Nothing is sent while a result dialog or the help panel is shown.
        if (!dialogShowing) {
            try {
                String ruch = "";
                // Concatenates source row, source column, a separator and the target. A source of
                // (5,2) and a target of (4,3) give "52x43" for a capture and "52-43" otherwise,
                // the same format the apply methods parse. It is sent with the "MOVE" command.
                if (move.isCapture()) {
                    ruch += move.getSourceRow();
                    ruch += move.getSourceColumn();
                    ruch += "x";
                    ruch += move.getTargetRow();
                    ruch += move.getTargetColumn();
                }
                else {
                    ruch += move.getSourceRow();
                    ruch += move.getSourceColumn();
                    ruch += "-";
                    ruch += move.getTargetRow();
                    ruch += move.getTargetColumn();
                }
                getGameClient().sendCommand("MOVE", ruch);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Dialog wygranej/przegranej, Dialog propozycji remisów i Dialog refuzu
    // remisu

    public void onGameResult(int response) {
        // Code 108 closes the current result dialog. Any other code is stored under "winner" and
        // goes through showGameDialog to onCreateDialog.
        if (response == 108) {
            dialogShowing = false;
            resultDialog.dismiss();
            removeGameDialog(RESULT_DIALOG);
        }
        else {
            Bundle args = new Bundle();
            args.putInt("winner", response);
            showGameDialog(RESULT_DIALOG, args);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        String title = null;
        String msg = null;
        boolean draw = false;

        switch (id) {
            case RESULT_DIALOG:
                // dialogArgs holds the Bundle passed to showGameDialog by onGameResult.
                int response = dialogArgs.getInt("winner");

                // For any code other than 108, dialogShowing is set and the title and message are
                // chosen here. Code 108 skips this block and falls through into the LOADER_DIALOG
                // case.
                if (response != 108) {
                    dialogShowing = true;
                    if (response == 101) {
                        title = getString(R.string.game_draughts_my_win);
                        msg = getString(R.string.game_draughts_my_win_msg);
                    }
                    else if (response == 102) {
                        title = getString(R.string.game_draughts_opponent_win);
                        msg = getString(R.string.game_draughts_opponent_win_msg);
                    }
                    else if (response == 103) {
                        title = getString(R.string.game_draughts_my_win);
                        msg = getString(R.string.game_draughts_op_sur);
                    }
                    else if (response == 4) {
                        title = getString(R.string.game_draughts_opponent_win);
                        msg = getString(R.string.game_draughts_me_sur);
                    }
                    else if (response == 100) {
                        title = getString(R.string.game_draughts_draw);
                        msg = getString(R.string.game_draughts_draw_msg);
                    }
                    else if (response == 105) {
                        title = getString(R.string.game_draughts_draw);
                        msg = getString(R.string.game_draughts_draw_init_msg);
                        draw = true;
                    }
                    else if (response == 106) {
                        title = getString(R.string.game_draughts_draw);
                        msg = getString(R.string.game_draughts_draw_question_msg);
                        draw = true;
                    }

                    ResultDialogBuilder builder = new ResultDialogBuilder(this, resourceLoader);
                    // 106 gets yes and no buttons for answering the offer, and 105 gets only a
                    // cancel button. Every other code gets the three result buttons.
                    if (draw) {
                        if (response == 106) {
                            builder.setTitle(title)
                                    .setMessage(msg)
                                    .setYesButton("", new DrawAcceptListener(this, id))
                                    .setNoButton("", new DrawDeclineListener(this, id));
                        }
                        else if (response == 105) {
                            builder.setTitle(title).setMessage(msg)
                                    .setCancelButton("", new DrawCancelListener(this, id));
                        }
                    }
                    else {
                        builder.setTitle(title).setMessage(msg)
                                .setPositiveButton("", new ResultFirstButtonListener(this, id))
                                .setNeutralButton("", new ResultSecondButtonListener(this, id))
                                .setNegativeButton("", new ResultCloseListener(this, id));
                    }
                    // The dialog is kept in resultDialog so that onGameResult(108) can dismiss it.
                    resultDialog = builder.create();
                    resultDialog.setOwnerActivity(this);
                    resultDialog.setOnCancelListener(new ResultCancelListener(this, id));
                    dialog = resultDialog;
                    break;
                }
                // Dla odpowiedzi 108 tworzony jest dialog wczytywania
            case LOADER_DIALOG:
                // The loader dialog reuses the frame animation built in onStart.
                loaderDialog = new LoaderDialog(this, getString(R.string.draughts_loader), loaderAnimation);
                loaderDialog.setOwnerActivity(this);
                loaderDialog.setOnCancelListener(new LoaderCancelListener(this));
                dialog = loaderDialog;
                break;
            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    // Obsluga onClick przyciskow pomocy
    @Override
    public void onClick(View v) {
        // Help clicks are ignored while input is disabled. Opening help sets dialogShowing and
        // closing it clears the flag, so sendMove does nothing while help is visible.
        if (!inputDisabled) {
            switch (v.getId()) {
                //Wyświetlenie okna "Pomoc"
                case R.id.draughts_help:
                    dialogShowing = true;
                    helpView.setVisibility(View.VISIBLE);
                    break;
                case R.id.draughts_help_close:
                    helpView.setVisibility(View.GONE);
                    dialogShowing = false;
            }
        }
    }

    @Override
    public int getGameId() {
        return GAME_ID_DRAUGHTS;
    }

    @Override
    public String getGameKey() {
        return "PhoenixDraughtsZ";
    }

    @Override
    public String getGameTitle() {
        return "PhoenixDraughts";
    }

    @Override
    public void resetState() {
        // After the base reset, the selected piece and the awaiting-reply flag are cleared as
        // well.
        super.resetState();
        selectedPiece = null;
        awaitingReply = false;
    }

    public void showMessage(final String message) {
        // Can be called from any thread; ShowMessageTask touches views only on the UI thread.
        runOnUiThread(new ShowMessageTask(this, message));
    }

    public GameClient getGameClient() {
        // Casts the controller set in onCreateGame, which is always a GameClient there.
        return (GameClient) controller;
    }
}
