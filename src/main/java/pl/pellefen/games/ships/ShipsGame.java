/*
 * Runs a two-player ship game screen: onCreateGame inflates the layout and creates a ShipsClient
 * as the controller, and onStart loads the bitmaps through GameResources, binds the views, creates
 * the draggable ship images, registers broadcast receivers and starts and connects the controller.
 * Players place ships by dragging them through the DragController into shipGroups, and the start
 * button sends "SETUP" with setupPositions. Shot results arrive as short strings in onShotResult
 * and onOpponentShot, which append cell codes to JSON arrays and raise the board-changed flags.
 * Every UI change is wrapped in a task object passed to runOnUiThread, so those wrapper methods
 * can be called from any thread. onStop ends the activity, stops the controller, releases the
 * bitmaps and unregisters the receivers.
 */
package pl.pellefen.games.ships;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import pl.pellefen.R;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.ScreenDensity;
import pl.pellefen.commons.SdCardUtils;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.games.commons.GameActivity;
import pl.pellefen.games.commons.GameLauncher;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.games.commons.LoaderDialog;
import pl.pellefen.games.ships.drag.DragController;
import pl.pellefen.games.ships.drag.DragLayer;
import pl.pellefen.games.ships.drag.DragLayoutParams;
import pl.pellefen.profiles.Profile;

/**
 * The activity is itself the click and touch listener for its buttons, the ship views and the
 * crosshair view, so onClick and onTouch dispatch on the view id.
 */
public class ShipsGame extends GameActivity implements OnClickListener, OnTouchListener {

    /**
     * While true, onClick ignores every click and onTouch returns false without starting a drag.
     */
    boolean inputLocked = false;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    final Handler handler = new Handler();

    public RelativeLayout dialogShips;
    public boolean setupDialogShown;
    AnimationDrawable loaderAnimation;
    private BroadcastReceiver gameReceiver;
    /**
     * Created once per instance, registered for CONNECTIVITY_CHANGE in registerReceivers and
     * unregistered in onStop, so each start and stop pair registers it exactly once.
     */
    private final BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);
    /**
     * Dialog ids that onCreateDialog switches on; any other id goes to the superclass.
     */
    public final static int START_DIALOG = 5;
    public final static int SHIPS_GAME_END_DIALOG = 6;
    final static int SHIPS_WAIT_DIALOG = 8;
    final static int SHIPS_LOAD_DIALOG = 9;

    /**
     * Holds the last start or end dialog built in onCreateDialog; for winner code 108 the
     * end-dialog case returns this stored value unchanged.
     */
    Dialog dialog;

    ShipsMapView mapView;

    private DragController dragController;
    private GameResources resources;
    /**
     * Set only after a successful load and reset in onStop, so each new onStart loads the bitmaps
     * again, while a second onStart without a stop skips the load.
     */
    private boolean resourcesLoaded = false;

    public DragLayer dragLayer;

    public RelativeLayout shipsLayout;
    public RelativeLayout startPanel;
    public RelativeLayout shipsPanel;
    public RelativeLayout shipsPanelLayout;
    public RelativeLayout gamePanel;
    public AbsoluteLayout buttonWindow;
    public AbsoluteLayout shipsWindow;
    public RelativeLayout helpView;
    public ToggleButton buoyButton;

    private Button rotateButton;
    private Button rotateButton2;
    private Button startButton;
    private Button mapButton;
    private Button helpButton;
    private Button helpCloseButton;

    /**
     * Sum of the up, shadow and down frame bitmap heights, computed in bindViews.
     */
    public int shipsPanelHeight;

    public TextView myPoles;
    public TextView opponentPoles;
    public TextView myName;
    public TextView opponentName;

    public ImageView titleView;
    public ImageView turnImage;
    public ImageView minimapPanel;
    public ImageView userPanel;
    public ImageView targetView;

    public ImageView ship1a;
    public ImageView ship1b;
    public ImageView ship1c;
    public ImageView ship1d;
    public ImageView ship2a;
    public ImageView ship2b;
    public ImageView ship2c;
    public ImageView ship3a;
    public ImageView ship3b;
    public ImageView ship4;

    public TextView ship1Counter;
    public TextView ship2Counter;
    public TextView ship3Counter;
    public TextView ship4Counter;

    /**
     * Static and overwritten in every onStart from the default display; loadResources and
     * bindViews read them, so they must be set before those calls.
     */
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Fractions of the screen size computed in bindViews and passed as the third and fourth
     * DragLayoutParams arguments when the ship views are created.
     */
    public static int shipWidth1;
    public static int shipHeight1;
    public static int shipWidth2;
    public static int shipHeight2;
    public static int shipWidth3;
    public static int shipHeight3;
    public static int shipWidth4;
    public static int shipHeight4;

    /**
     * Turned on when the screen is wider than 480 pixels; nothing in this class turns it off again
     * for the same instance.
     */
    public boolean largeScreen = false;

    /**
     * Reset to 4, 3, 2 and 1 in both bindViews and resetGame.
     */
    public int countShips4;
    public int countShips3;
    public int countShips2;
    public int countShips1;
    public int maxShips;
    public int roundCounter;

    /**
     * Both start at 20 and drop by one for each 'H' result: opponentHitsLeft in onShotResult and
     * myHitsLeft in onOpponentShot.
     */
    public int myHitsLeft;
    public int opponentHitsLeft;

    /**
     * Shared by the wait and load dialogs; whichever of the two was created last is kept here.
     */
    public LoaderDialog waitDialog;

    /**
     * Recreated on every onStart and handed to the new DragController, so drag state never
     * survives a stop; this class reads its selectedView, targetView, targetCell, targetSprite and
     * bounds.
     */
    public DragFlags dragFlags;

    public boolean paused;

    public boolean active;
    public boolean gameEnded;

    public String imToken;
    /**
     * readIntent sets the ids to -1 and then copies them from the extras; onStart binds the views
     * only when both ids are above zero and imToken is present.
     */
    public int myGGId, otherGGId, myPosition, otherPosition;
    private String myShowName, otherShowName;

    /**
     * The map button switches mapMode between these two values; bindViews starts in
     * MAP_STATE_MINI.
     */
    public final static int MAP_STATE_MINI = 2;
    public final static int MAP_STATE_OPPONENT = 3;

    public int mapMode;

    /**
     * Set to true by the shot handlers, the map toggle and resetGame to mark that the drawn board
     * data has changed; this class only raises them.
     */
    public boolean boardChanged = false;
    public boolean opponentBoardChanged = false;
    public boolean myBoardChanged = false;

    /**
     * Reset to 10 by resetGame; the two grids below have a fixed 10 by 10 size that does not
     * depend on this value.
     */
    public int gridDimension = 10;

    public boolean waiting = false;
    public boolean ready = false;
    public boolean shipMoved = false;
    public boolean newGame = false;
    public boolean setupComplete = false;

    /**
     * One ShipPlacement per placed ship view; findShipIndex matches entries by view identity, and
     * rotateSelectedShip replaces an entry by removing it and appending a new one.
     */
    public ArrayList<ShipPlacement> shipGroups = new ArrayList<>();
    public ArrayList<GridCell> selectedCells = new ArrayList<>();
    /**
     * Set by setCurrentCell from a two-digit message.
     */
    public GridCell currentCell;

    /**
     * Indexed [row][column]; rotateSelectedShip clamps its indexes so a ship of length n always
     * starts at most at 10 - n.
     */
    public final GridCell[][] ownGrid = new GridCell[10][10];
    public final GridCell[][] opponentGrid = new GridCell[10][10];

    /**
     * Ten slots sent as the "SETUP" payload when the start button is pressed; this class never
     * fills them, so any slot still null is sent as null.
     */
    public final String setupPositions[] = new String[10];

    /**
     * Holds the ten ship views in a fixed order, from index 0 to 3 for the shipBitmap1 views to
     * index 9 for ship4; bindViews builds the views only while this is empty, and onStop clears
     * it.
     */
    public final ArrayList<ImageView> shipViews = new ArrayList<>();

    /**
     * The shot arrays hold two-character cell codes such as "45"; the ship-code arrays hold
     * four-digit codes built from the optional tail of a shot message.
     */
    public JSONArray myShips = new JSONArray();
    public JSONArray myShipCodes = new JSONArray();
    public JSONArray hitsSent = new JSONArray();
    public JSONArray buoysSent = new JSONArray();
    public JSONArray missesSent = new JSONArray();
    public JSONArray opponentShipCodes = new JSONArray();
    public JSONArray hitsReceived = new JSONArray();
    public JSONArray missesReceived = new JSONArray();

    public Bitmap missBitmap;
    public Bitmap waterBitmap;
    public Bitmap shipBitmap1;
    public Bitmap shipBitmap1V;
    public Bitmap shipBitmap2;
    public Bitmap shipBitmap2V;
    public Bitmap shipBitmap3;
    public Bitmap shipBitmap3V;
    public Bitmap shipBitmap4;
    public Bitmap shipBitmap4V;
    public Bitmap sunkBitmap1;
    public Bitmap sunkBitmap1V;
    public Bitmap sunkBitmap2;
    public Bitmap sunkBitmap2V;
    public Bitmap sunkBitmap3;
    public Bitmap sunkBitmap3V;
    public Bitmap sunkBitmap4;
    public Bitmap sunkBitmap4V;
    public Bitmap lastMoveBitmap;
    public Bitmap lastMoveMinimap;

    Bitmap crosshairBitmap;
    Bitmap buoyCrosshair;

    Bitmap opponentMinimapMove;
    Bitmap myMinimapMove;

    public Bitmap minimapGreen;
    public Bitmap minimapBlack;

    public Bitmap missBitmap2;
    public Bitmap hitBitmap;
    public Bitmap hitBitmap2;
    public Bitmap hitBitmap3;
    public Bitmap missBitmap3;

    public Bitmap buoyBitmap;
    public Bitmap selectionBitmap;

    /**
     * Static width of the "ships_pudlo" bitmap, set in loadResources.
     */
    public static int missWidth;

    public Bitmap frameUp;
    public Bitmap frameShadow;
    public Bitmap frameDown;
    public Bitmap frameLeft;
    public Bitmap frameRight;
    public Bitmap uiBitmap;

    public Bitmap maskBitmap;
    public Bitmap minimapPanelBitmap;

    String gameInfo;
    private String resourcesDir, resourcesUrl;


    @Override
    protected void onCreateGame(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below; the intent is read before the
        // ShipsClient is built, while starting and connecting the client are left to onStart.
        super.onCreateGame(savedInstanceState);
        setContentView(R.layout.ships_layer);

        setupLayout();

        View root = this.findViewById(R.id.ships_layout);
        root.setFocusable(false);
        root.setFocusableInTouchMode(false);

        View mapRoot = root.findViewById(R.id.ships_map);
        this.mapView = (ShipsMapView) mapRoot;

        // readIntent fills the ids, names and resource location that onStart and loadResources
        // depend on.
        readIntent(getIntent());

        controller = new ShipsClient(this, this);
    }

    /**
     * Clears the token and ids first, so an intent with no extras leaves values that make onStart
     * skip the view setup; Bundle.getInt returns 0 for a missing key, which also fails onStart's
     * greater-than-zero check.
     */
    protected void readIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        imToken = null;
        myGGId = -1;
        otherGGId = -1;
        if (extras != null) {
            imToken = extras.getString("imToken");
            myGGId = extras.getInt("myGGId");
            otherGGId = extras.getInt("otherGGId");

            myShowName = extras.getString("myShowName");
            otherShowName = extras.getString("otherShowName");

            gameInfo = extras.getString(GameLauncher.EXTRA_GAME_INFO);
            resourcesDir = extras.getString(GameLauncher.EXTRA_RESOURCES_DIR);
            resourcesUrl = extras.getString(GameLauncher.EXTRA_RESOURCES_URL);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads the new extras before the superclass handles the intent; onStart uses the new
        // values the next time it runs.
        readIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The screen size is stored before loadResources, because the 480-pixel width check there
        // reads screenWidth.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        // Drag flags and controller are built here and not in onCreateGame, so bindViews, which
        // wires this controller into the drag layer, always gets the fresh one.
        this.dragFlags = new DragFlags();
        this.dragController = new DragController(this, dragFlags);

        final Context context = getApplicationContext();

        GameLauncher.setActiveGame(context, otherGGId);

        // The short-circuit runs loadResources only when nothing is loaded; a failed load shows a
        // toast and finishes without registering receivers or starting the controller.
        if (!resourcesLoaded && !loadResources()) {
            Toast.makeText(context, R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
            finish();
        } else {
            this.registerReceivers();
            active = true;

            // Without valid ids and token, no views, loader animation or dialogs are set up, but
            // the controller is still started and connected below.
            if (myGGId > 0 && otherGGId > 0 && imToken != null) {
                if (!bindViews()) {
                    if (!SdCardUtils.isAvailable()) {
                        Toast.makeText(context, "Could not load game graphics: No SD Card", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Could not load game graphics", Toast.LENGTH_LONG).show();
                    }

                    finish();
                    return;
                }
                dialogShips = (RelativeLayout) findViewById(R.id.dialog_ships);

                // Seven frames of 150 ms each, repeated, so one cycle takes 1050 ms; the animation
                // must exist before showLoader, because onCreateDialog passes it to the
                // LoaderDialog.
                loaderAnimation = new AnimationDrawable();
                loaderAnimation.addFrame(new BitmapDrawable(getResources(), resources.getBitmap("ships_load_1")), 150);
                loaderAnimation.addFrame(new BitmapDrawable(getResources(), resources.getBitmap("ships_load_2")), 150);
                loaderAnimation.addFrame(new BitmapDrawable(getResources(), resources.getBitmap("ships_load_3")), 150);
                loaderAnimation.addFrame(new BitmapDrawable(getResources(), resources.getBitmap("ships_load_4")), 150);
                loaderAnimation.addFrame(new BitmapDrawable(getResources(), resources.getBitmap("ships_load_5")), 150);
                loaderAnimation.addFrame(new BitmapDrawable(getResources(), resources.getBitmap("ships_load_6")), 150);
                loaderAnimation.addFrame(new BitmapDrawable(getResources(), resources.getBitmap("ships_load_7")), 150);

                loaderAnimation.setOneShot(false);
                showLoader();
                mapView.initialize();
                // Sizes the map view to the "ships_panel_minimapa_water" bitmap, which
                // loadResources stored in missBitmap.
                mapView.getLayoutParams().width = missBitmap.getWidth();
                mapView.getLayoutParams().height = missBitmap.getHeight();
                showDialogs();
            }

            // The controller is started before connect is called; receivers were already
            // registered above.
            controller.start();
            controller.connect(getConnectionInfo());

            // A ProfileEvent is posted on the default EventBus only when a profile exists.
            Profile profile = getProfile();
            if (profile != null) {
                EventBus.getDefault().post(new ProfileEvent(profile.getId()));
            }
        }
    }

    @Override
    protected void onStop() {
        // Stopping always ends the activity; the steps below then undo what onStart set up.
        finish();

        active = false;
        // Cleared so that a later onStart calls loadResources again after the release below.
        resourcesLoaded = false;

        controller.stop();

        if (resources != null) {
            // Releases every bitmap that loadResources cached into the fields, so those fields
            // must not be drawn after this.
            resources.release();
        }
        if (shipViews != null) {
            // Emptying the list lets bindViews create a new set of ship views on the next binding.
            shipViews.clear();
        }

        // This is paired with setActiveGame in onStart for the same opponent id.
        GameLauncher.clearActiveGame(getApplicationContext(), otherGGId);

        // Both receivers registered in onStart are removed here, before the superclass stop.
        this.unregisterReceivers();
        super.onStop();
    }

    /**
     * A new GameEventReceiver is created on each call, so unregisterReceivers must run before the
     * next register to avoid leaving the old one behind.
     */
    private void registerReceivers() {
        this.gameReceiver = new GameEventReceiver(this);
        ReceiverRegistry.register(this, connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GameLauncher.ACTION_GAME_EVENT);
        ReceiverRegistry.register(this, gameReceiver, intentFilter);
    }

    private void unregisterReceivers() {
        ReceiverRegistry.unregister(this, gameReceiver);
        ReceiverRegistry.unregister(this, connectivityReceiver);
    }

    /**
     * Builds the full list of named bitmaps, loads them all through a new GameResources and, on
     * success, caches the ones used during play into fields; returns false if the load fails.
     */
    private boolean loadResources() {
        boolean result = true;
        ArrayList<String> list = new ArrayList<String>();

        list.add("ships_ekran_poczatkowy");
        list.add("ships_panel_rozpocznij_gre");
        list.add("ships_pomoc");
        list.add("ships_panel_rozstawiam");
        list.add("ships_panel_minimapa_twojruch");

        list.add("ships_statek_1");
        list.add("ships_statek_2");
        list.add("ships_statek_3");
        list.add("ships_statek_4");

        list.add("ships_statek_1_zatopiony");
        list.add("ships_statek_2_zatopiony");
        list.add("ships_statek_3_zatopiony");
        list.add("ships_statek_4_zatopiony");

        list.add("ships_statek_1_pion");
        list.add("ships_statek_2_pion");
        list.add("ships_statek_3_pion");
        list.add("ships_statek_4_pion");

        list.add("ships_statek_1_zatopiony_pion");
        list.add("ships_statek_2_zatopiony_pion");
        list.add("ships_statek_3_zatopiony_pion");
        list.add("ships_statek_4_zatopiony_pion");

        list.add("ships_celownik");

        list.add("ships_panel");
        list.add("ships_panel_minimapa");
        list.add("ships_panel_minimapa_ruchprzeciwnika");
        list.add("ships_panel_minimapa_woda");
        list.add("ships_minimapa_trafiony");
        list.add("ships_minimapa_zielony");
        list.add("ships_minimapa_czarny");

        list.add("ships_bg_woda");
        list.add("ships_zatopiony");
        list.add("ships_selection");
        list.add("ships_trafiony");
        list.add("ships_pudlo");
        list.add("ships_boja_wlaczona");
        list.add("ships_boja_wylaczona");
        list.add("ships_boja");
        list.add("ships_frame_shadow");
        list.add("ships_frame_up");
        list.add("ships_frame_down");
        list.add("ships_frame_left");
        list.add("ships_frame_right");
        list.add("ships_bg_ui");
        list.add("ships_mask");
        list.add("ships_help");

        list.add("ships_load_1");
        list.add("ships_load_2");
        list.add("ships_load_3");
        list.add("ships_load_4");
        list.add("ships_load_5");
        list.add("ships_load_6");
        list.add("ships_load_7");

        list.add("ships_komunikat");
        list.add("commons_button_tak");
        list.add("commons_button_nie");
        list.add("commons_button_anuluj");
        list.add("commons_button_nowagra");
        list.add("commons_button_pokazinnegry");
        list.add("commons_button_zamknij");
        list.add("ships_ostatniruch");
        list.add("ships_ostatniruch_minimapa");

        list.add("ships_celownik_boja");

        // Any earlier GameResources is released before it is replaced, so bitmaps taken from it
        // must no longer be used.
        if (resources != null) {
            resources.release();
        }

        resources = new GameResources(this, list, resourcesDir, resourcesUrl);
        if (!resources.load()) {
            result = false;
        } else {
            missBitmap = resources.getBitmap("ships_panel_minimapa_woda");
            hitBitmap = resources.getBitmap("ships_minimapa_trafiony");
            minimapGreen = resources.getBitmap("ships_minimapa_zielony");
            minimapBlack = resources.getBitmap("ships_minimapa_czarny");
            missBitmap2 = resources.getBitmap("ships_pudlo");
            // missWidth comes from the same bitmap just stored in missBitmap2.
            missWidth = missBitmap2.getWidth();
            selectionBitmap = resources.getBitmap("ships_selection");
            hitBitmap2 = resources.getBitmap("ships_trafiony");
            hitBitmap3 = resources.getBitmap("ships_trafiony");
            missBitmap3 = resources.getBitmap("ships_pudlo");
            buoyBitmap = resources.getBitmap("ships_boja");
            frameUp = resources.getBitmap("ships_frame_up");
            frameShadow = resources.getBitmap("ships_frame_shadow");
            frameDown = resources.getBitmap("ships_frame_down");
            waterBitmap = resources.getBitmap("ships_bg_woda");
            uiBitmap = resources.getBitmap("ships_bg_ui");
            maskBitmap = resources.getBitmap("ships_mask");
            minimapPanelBitmap = resources.getBitmap("ships_panel_minimapa");
            lastMoveBitmap = resources.getBitmap("ships_ostatniruch");
            lastMoveMinimap = resources.getBitmap("ships_ostatniruch_minimapa");
            // With a 720-pixel wide screen this branch loads the side frames and sets largeScreen;
            // with a 480-pixel screen it does neither.
            if (screenWidth > 480) {
                frameLeft = resources.getBitmap("ships_frame_left");
                frameRight = resources.getBitmap("ships_frame_right");
                largeScreen = true;
            }

            // Set only on the success path, so a failed load leaves the flag false and the next
            // onStart tries again.
            resourcesLoaded = true;
        }
        return result;
    }

    /**
     * Needs the bitmaps from loadResources and the DragController from onStart; it binds the
     * layout views, sizes buttons to their bitmaps, creates the ship and crosshair views once,
     * then resets counts, hits and map mode on every call.
     */
    private boolean bindViews() {
        shipsLayout = (RelativeLayout) findViewById(R.id.ships_layout);

        titleView = (ImageView) findViewById(R.id.ships_title);
        BitmapDrawable drawable = new BitmapDrawable(resources.getBitmap("ships_ekran_poczatkowy"));
        titleView.setBackgroundDrawable(drawable);

        minimapPanel = (ImageView) findViewById(R.id.ships_panel_minimapa);
        minimapPanel.setImageBitmap(minimapPanelBitmap);

        userPanel = (ImageView) findViewById(R.id.ships_user_panel);
        userPanel.setImageBitmap(resources.getBitmap("ships_panel"));

        rotateButton = (Button) findViewById(R.id.rotate_ship_button);
        rotateButton2 = (Button) findViewById(R.id.rotate_ship_button2);
        startButton = (Button) findViewById(R.id.start_button);

        // The start button is resized to its bitmap so the image is drawn at its natural size.
        Bitmap sb = resources.getBitmap("ships_panel_rozpocznij_gre");
        ViewGroup.LayoutParams layoutParams = startButton.getLayoutParams();
        layoutParams.width = sb.getWidth();
        layoutParams.height = sb.getHeight();
        startButton.setLayoutParams(layoutParams);

        startButton.setBackgroundDrawable(new BitmapDrawable(resources.getBitmap("ships_panel_rozpocznij_gre")));

        helpView = (RelativeLayout) findViewById(R.id.ships_help_view);
        helpView.setBackgroundDrawable(new BitmapDrawable(resources.getBitmap("ships_help")));
        helpView.setVisibility(View.GONE);
        helpCloseButton = (Button) findViewById(R.id.ships_help_close);
        helpCloseButton.setOnClickListener(this);
        helpButton = (Button) findViewById(R.id.help_button);
        helpButton.setBackgroundColor(Color.TRANSPARENT);

        rotateButton.setOnClickListener(this);
        rotateButton2.setOnClickListener(this);
        startButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        DragController dragController = this.dragController;
        dragLayer = (DragLayer) findViewById(R.id.drag_layer);
        // The drag layer and controller are linked in both directions, and the link must exist
        // before any ship view can be dragged.
        dragLayer.setDragController(dragController);
        dragController.setDragLayer(dragLayer);

        shipsPanel = (RelativeLayout) findViewById(R.id.ships_panel);
        startPanel = (RelativeLayout) findViewById(R.id.start_panel);
        gamePanel = (RelativeLayout) findViewById(R.id.game_panel);
        shipsPanelLayout = (RelativeLayout) findViewById(R.id.ships_panel_layout);
        // For example, frame heights of 20, 5 and 30 pixels give a panel height of 55.
        shipsPanelHeight = frameUp.getHeight() + frameShadow.getHeight() + frameDown.getHeight();

        buttonWindow = (AbsoluteLayout) findViewById(R.id.button_window);

        // The button window and the ships window use the same bitmap and therefore get the same
        // size.
        sb = resources.getBitmap("ships_panel_rozstawiam");
        layoutParams = buttonWindow.getLayoutParams();
        layoutParams.height = sb.getHeight();
        layoutParams.width = sb.getWidth();
        buttonWindow.setLayoutParams(layoutParams);
        buttonWindow.setBackgroundDrawable(new BitmapDrawable(sb));

        shipsWindow = (AbsoluteLayout) findViewById(R.id.ships_window);

        sb = resources.getBitmap("ships_panel_rozstawiam");
        layoutParams = shipsWindow.getLayoutParams();
        layoutParams.height = sb.getHeight();
        layoutParams.width = sb.getWidth();
        shipsWindow.setLayoutParams(layoutParams);
        shipsWindow.setBackgroundDrawable(new BitmapDrawable(sb));


        turnImage = (ImageView) findViewById(R.id.turn_image);
        turnImage.setImageBitmap(resources.getBitmap("ships_panel_minimapa_twojruch"));
        // Only XHDPI and XXHDPI screens get these fixed pixel margins; other densities keep the
        // layout values.
        if (AdUtils.getDensity(this) == ScreenDensity.XHDPI) {
            RelativeLayout.LayoutParams ts = (RelativeLayout.LayoutParams) turnImage.getLayoutParams();
            ts.setMargins(0, 12, 40, 0);
            turnImage.setLayoutParams(ts);
        }
        else if (AdUtils.getDensity(this) == ScreenDensity.XXHDPI) {
            RelativeLayout.LayoutParams ts = (RelativeLayout.LayoutParams) turnImage.getLayoutParams();
            ts.setMargins(0, 12, 40, 0);
            turnImage.setLayoutParams(ts);
        }

        buoyButton = (ToggleButton) findViewById(R.id.buoy_button);
        buoyButton.setOnClickListener(new BuoyClickListener(this));

        mapButton = (Button) findViewById(R.id.ships_map_button);
        mapButton.setOnClickListener(this);

        myName = (TextView) findViewById(R.id.myShowname);
        myName.setText(myShowName);
        myPoles = (TextView) findViewById(R.id.myPoles);

        opponentName = (TextView) findViewById(R.id.opponentShowname);
        opponentName.setText(otherShowName);
        opponentPoles = (TextView) findViewById(R.id.opponentPoles);

        if (AdUtils.getDensity(this) == ScreenDensity.XHDPI) {
            RelativeLayout.LayoutParams ts = (RelativeLayout.LayoutParams) opponentName.getLayoutParams();
            ts.setMargins(0, 0, 0, 0);
            opponentName.setLayoutParams(ts);
        }
        else if (AdUtils.getDensity(this) == ScreenDensity.XXHDPI) {
            RelativeLayout.LayoutParams ts = (RelativeLayout.LayoutParams) opponentName.getLayoutParams();
            ts.setMargins(0, 0, 0, 0);
            opponentName.setLayoutParams(ts);
        }


        int[] buttonLocation = new int[2];

        shipsWindow.getLocationOnScreen(buttonLocation);

        // Example with a 720 by 1280 screen: shipWidth1 is 720 * 2 / 3 = 480 and shipHeight1 is
        // (int)(0.77 * 1280) = 985; shipWidth3 is (int)(0.48 * 720) = 345 and shipWidth4 is
        // (int)(0.18 * 720) = 129.
        shipWidth1 = (screenWidth * 2 / 3);
        shipHeight1 = (int) (0.77 * screenHeight);

        shipWidth2 = (screenWidth / 5);
        shipHeight2 = (int) (0.7 * screenHeight);

        shipWidth3 = (int) (0.48 * screenWidth);
        shipHeight3 = (int) (0.7 * screenHeight);

        shipWidth4 = (int) (0.18 * screenWidth);
        shipHeight4 = (int) (0.77 * screenHeight);

        shipBitmap1 = resources.getBitmap("ships_statek_1");
        shipBitmap1V = resources.getBitmap("ships_statek_1_pion");
        shipBitmap2 = resources.getBitmap("ships_statek_2");
        shipBitmap2V = resources.getBitmap("ships_statek_2_pion");
        shipBitmap3 = resources.getBitmap("ships_statek_3");
        shipBitmap3V = resources.getBitmap("ships_statek_3_pion");
        shipBitmap4 = resources.getBitmap("ships_statek_4");
        shipBitmap4V = resources.getBitmap("ships_statek_4_pion");

        sunkBitmap1 = resources.getBitmap("ships_statek_1_zatopiony");
        sunkBitmap1V = resources.getBitmap("ships_statek_1_zatopiony_pion");
        sunkBitmap2 = resources.getBitmap("ships_statek_2_zatopiony");
        sunkBitmap2V = resources.getBitmap("ships_statek_2_zatopiony_pion");
        sunkBitmap3 = resources.getBitmap("ships_statek_3_zatopiony");
        sunkBitmap3V = resources.getBitmap("ships_statek_3_zatopiony_pion");
        sunkBitmap4 = resources.getBitmap("ships_statek_4_zatopiony");
        sunkBitmap4V = resources.getBitmap("ships_statek_4_zatopiony_pion");

        crosshairBitmap = resources.getBitmap("ships_celownik");
        buoyCrosshair = resources.getBitmap("ships_celownik_boja");
        opponentMinimapMove = resources.getBitmap("ships_panel_minimapa_ruchprzeciwnika");
        myMinimapMove = resources.getBitmap("ships_panel_minimapa_twojruch");

        // Repeats the large-screen choice from loadResources with the same threshold.
        if (screenWidth > 480) {
            frameLeft = resources.getBitmap("ships_frame_left");
            frameRight = resources.getBitmap("ships_frame_right");
            largeScreen = true;
        }

        //tworzenie statków //

        if (shipViews.size() <= 0) {

            DragLayoutParams params;

            // New ImageViews have no id, so a click on a ship view matches no case in onClick;
            // ship views react only through onTouch drags.
            ship1a = new ImageView(this);
            ship1a.setImageBitmap(shipBitmap1);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth1, shipHeight1);
            dragLayer.addView(ship1a, params);
            ship1a.setOnClickListener(this);
            ship1a.setOnTouchListener(this);

            ship1b = new ImageView(this);
            ship1b.setImageBitmap(shipBitmap1);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth1, shipHeight1);
            dragLayer.addView(ship1b, params);
            ship1b.setOnClickListener(this);
            ship1b.setOnTouchListener(this);

            ship1c = new ImageView(this);
            ship1c.setImageBitmap(shipBitmap1);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth1, shipHeight1);
            dragLayer.addView(ship1c, params);
            ship1c.setOnClickListener(this);
            ship1c.setOnTouchListener(this);

            ship1d = new ImageView(this);
            ship1d.setImageBitmap(shipBitmap1);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth1, shipHeight1);
            dragLayer.addView(ship1d, params);
            ship1d.setOnClickListener(this);
            ship1d.setOnTouchListener(this);

            ship2a = new ImageView(this);
            ship2a.setImageBitmap(shipBitmap2);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth2, shipHeight2);
            dragLayer.addView(ship2a, params);
            ship2a.setOnClickListener(this);
            ship2a.setOnTouchListener(this);

            ship2b = new ImageView(this);
            ship2b.setImageBitmap(shipBitmap2);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth2, shipHeight2);
            dragLayer.addView(ship2b, params);
            ship2b.setOnClickListener(this);
            ship2b.setOnTouchListener(this);

            ship2c = new ImageView(this);
            ship2c.setImageBitmap(shipBitmap2);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth2, shipHeight2);
            dragLayer.addView(ship2c, params);
            ship2c.setOnClickListener(this);
            ship2c.setOnTouchListener(this);

            ship3a = new ImageView(this);
            ship3a.setImageBitmap(shipBitmap3);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth3, shipHeight3);
            dragLayer.addView(ship3a, params);
            ship3a.setOnClickListener(this);
            ship3a.setOnTouchListener(this);

            ship3b = new ImageView(this);
            ship3b.setImageBitmap(shipBitmap3);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth3, shipHeight3);
            dragLayer.addView(ship3b, params);
            ship3b.setOnClickListener(this);
            ship3b.setOnTouchListener(this);

            ship4 = new ImageView(this);
            ship4.setImageBitmap(shipBitmap4);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, shipWidth4, shipHeight4);
            dragLayer.addView(ship4, params);
            ship4.setOnClickListener(this);
            ship4.setOnTouchListener(this);

            // The crosshair gets id 5, which is the id the first case of onClick checks to fire;
            // it is also stored in dragFlags so the drag code can reach it.
            targetView = new ImageView(this);
            targetView.setImageBitmap(crosshairBitmap);
            params = new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 100, 100);
            dragLayer.addView(targetView, params);
            targetView.setId(5);
            targetView.setOnClickListener(this);
            targetView.setOnTouchListener(this);
            dragFlags.targetView = targetView;


            // The fixed indexes group the views by bitmap: 0 to 3 shipBitmap1, 4 to 6 shipBitmap2,
            // 7 and 8 shipBitmap3, 9 shipBitmap4.
            shipViews.add(0, ship1a);
            shipViews.add(1, ship1b);
            shipViews.add(2, ship1c);
            shipViews.add(3, ship1d);
            shipViews.add(4, ship2a);
            shipViews.add(5, ship2b);
            shipViews.add(6, ship2c);
            shipViews.add(7, ship3a);
            shipViews.add(8, ship3b);
            shipViews.add(9, ship4);

            ship1Counter = (TextView) findViewById(R.id.ship1_counter);
            ship2Counter = (TextView) findViewById(R.id.ship2_counter);
            ship3Counter = (TextView) findViewById(R.id.ship3_counter);
            ship4Counter = (TextView) findViewById(R.id.ship4_counter);

            // Counter positions are set only for XHDPI and XXHDPI, using a fraction of the screen
            // width for x and a fixed pixel y; for example 0.54 * 720 places the first counter at
            // x = 388.
            ScreenDensity d = AdUtils.getDensity(getApplicationContext());

            if (d == ScreenDensity.XHDPI) {
                ship1Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.54 * screenWidth), 110));
                ship2Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.08 * screenWidth), 40));
                ship3Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.38 * screenWidth), 40));
                ship4Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.08 * screenWidth), 110));
            }
            else if (d == ScreenDensity.XXHDPI) {
                ship1Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.54 * screenWidth), 175));
                ship2Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.08 * screenWidth), 50));
                ship3Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.38 * screenWidth), 50));
                ship4Counter.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (0.08 * screenWidth), 175));
            }
        }

        // These values and the hit counts below are reset on every call, even when the ship views
        // already exist.
        this.countShips4 = 4;
        this.countShips3 = 3;
        this.countShips2 = 2;
        this.countShips1 = 1;

        myHitsLeft = 20;
        opponentHitsLeft = 20;
        this.mapMode = MAP_STATE_MINI;

        updateMyHits(this.myHitsLeft);
        updateOpponentHits(this.opponentHitsLeft);

        // All four display updates are posted to the UI thread, so they take effect after the
        // current UI work finishes.
        updateMyShips(0);

        return true;

    }


    /**
     * gameEnded is cleared before the NewGameTask is posted; the progress dialog shows whatever
     * status message the base class returns.
     */
    public void startNewGame() {
        gameEnded = false;

        runOnUiThread(new NewGameTask(this));

        showProgress(this.getStatusMessage());

    }



    @Override
    public void onClick(final View v) {
        if (inputLocked) return;
        switch (v.getId()) {

            // The crosshair click fires only once a target cell has been chosen in dragFlags.
            case 5: {
                if (dragFlags.targetCell != null) {
                    fireAtTarget();
                }
            }
            break;


            case R.id.ships_help_close: {
                helpView.setVisibility(View.GONE);
            }
            break;

            case R.id.ships_map_button: {
                // Set even when mapMode holds neither value, in which case nothing else changes.
                boardChanged = true;

                // In opponent mode the crosshair view and its sprite are hidden, and both come
                // back in mini mode.
                if (mapMode == MAP_STATE_MINI) {
                    mapMode = MAP_STATE_OPPONENT;
                    targetView.setVisibility(View.GONE);
                    if (dragFlags.targetSprite != null) {
                        dragFlags.targetSprite.setVisible(false);
                    }
                } else if (mapMode == MAP_STATE_OPPONENT) {
                    mapMode = MAP_STATE_MINI;
                    targetView.setVisibility(View.VISIBLE);
                    if (dragFlags.targetSprite != null) {
                        dragFlags.targetSprite.setVisible(true);
                    }
                }
            }
            break;

            case R.id.rotate_ship_button:
            case R.id.rotate_ship_button2: {
                this.rotateSelectedShip();
            }
            break;
            case R.id.help_button:
                this.helpView.setVisibility(View.VISIBLE);
                break;

            case R.id.start_button: {
                // The setup is sent only while setupComplete is false; once it is true the button
                // shows an error toast. A JSONException from send is printed, and no waiting
                // dialog is shown.
                try {
                    if (!setupComplete) {
                        getShipsClient().send("SETUP", setupPositions);
                        showWaiting();
                    } else {
                        Toast toast = Toast.makeText(this, getString(R.string.ships_setup_error), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Only a move event in touch mode starts a drag, and it is then consumed; every other
        // event returns false, so the view's click listener still gets it.
        if (inputLocked) return false;
        if (ev.getAction() == MotionEvent.ACTION_MOVE && v.isInTouchMode()) {
            return startDrag(v);
        }
        return false;
    }

    public boolean startDrag(View v) {
        // The condition reduces to "setup not complete, or this view is the selected one"; it
        // returns true either way, so a move event is consumed even when no drag starts.
        if (!setupComplete || (setupComplete && dragFlags.selectedView == v)) {
            dragLayer.bringChildToFront(v);
            dragController.startDrag(v, dragLayer, v, 0);
        }
        return true;
    }

    // *** DIALOGI ***
    public void showProgress(final String text) {
        runOnUiThread(new ShowProgressTask(this, text));
    }

    public void showWaiting() {
        showProgress(getString(R.string.game_ships_waiting));
    }

    private void showLoader() {
        showProgress(getString(R.string.ships_loader));
    }

    public void updateOpponentShips(final int count) {
        runOnUiThread(new UpdateOpponentShipsTask(this, count));
    }

    public void updateMyShips(final int count) {
        runOnUiThread(new UpdateMyShipsTask(this, count));
    }

    /**
     * Matches by object identity against each placement's view and returns -1 when the view
     * belongs to no placement.
     */
    public int findShipIndex(final View v) {
        // zwroc index statku
        for (int i = 0; i < shipGroups.size(); i++) {
            if (v == shipGroups.get(i).getView()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only the first two cells are compared: cells (3,4) and (3,5) share a row and give 0, cells
     * (3,4) and (4,4) share a column and give 1, and a one-cell ship gives 0.
     */
    public int getOrientation(final ShipPlacement shipGroup) {
        int orientation;
        if (shipGroup.getCells().size() < 2) {
            orientation = 0;
        } else {
            final GridCell cell1 = (GridCell) shipGroup.getCells().get(0);
            final GridCell cell2 = (GridCell) shipGroup.getCells().get(1);
            // 0 - y, 1 - x, -1 - diagonal:)
            orientation = (cell1.getRow() == cell2.getRow()) ? 0 : ((cell1.getColumn() == cell2.getColumn()) ? 1 : -1);
        }
        return orientation;
    }


    /**
     * Rotates the selected ship about its first cell: it builds the cells along the other axis,
     * moves the view to the new anchor, swaps the bitmap and replaces its ShipPlacement; it does
     * nothing when no view is selected or the view has no placement.
     */
    private void rotateSelectedShip() {
        final ImageView shipView = (ImageView) dragFlags.selectedView;

        if (shipView == null) return;

        final int shipIndex = findShipIndex(shipView);

        if (shipIndex == -1) return;

        final ShipPlacement shipGroup = shipGroups.get(shipIndex);
        final int orientation = getOrientation(shipGroup);

        final ArrayList<GridCell> group = new ArrayList<GridCell>();

        int row, col;

        final GridCell cell = (GridCell) shipGroup.getCells().get(0);
        row = cell.getRow();
        col = cell.getColumn();

        final int shipSize = shipGroup.getCells().size();

        // A ship in one column (orientation 1) is laid out along the row. Example: a three-cell
        // ship at (2,8), (3,8), (4,8) gives col + 3 = 11 > 10, so col becomes 7 and the new cells
        // are (2,7), (2,8), (2,9).
        if (orientation == 1) {
            if ((col + shipSize) > 10) {
                // bieżąca kolumna plus wielkość statku przekracza dopuszczalny rozmiar pola
                col = 10 - shipSize;
            }
            for (int i = 0; i < shipSize; i++) {
                group.add(ownGrid[row][col + i]);
            }
        } else if (orientation == 0) {
            if ((row + shipSize) > 10) {
                row = 10 - shipSize;
            }
            for (int i = 0; i < shipSize; i++) {
                group.add(ownGrid[row + i][col]);
            }
        }

        // The view is moved to the clamped anchor cell's pixel position before applyOrientation
        // resizes it.
        final DragLayoutParams params = (DragLayoutParams) shipView.getLayoutParams();
        params.x = ownGrid[row][col].getX();
        params.y = ownGrid[row][col].getY();

        // The old orientation is passed, so applyOrientation picks the bitmap of the new
        // direction: 1 gives the horizontal image and 0 the vertical one.
        applyOrientation(shipView, params, orientation);

        // zmiana pozycji statku
        selectedCells = shipGroup.getCells();
        shipMoved = true;

        final int coords[] = new int[2];

        dragLayer.getLocationOnScreen(coords);

        // The bounds are left, right, top and bottom in pixels, from the anchor cell and the width
        // and height that applyOrientation has just set.
        dragFlags.bounds = new int[4];
        dragFlags.bounds[0] = ownGrid[row][col].getX();
        dragFlags.bounds[1] = ownGrid[row][col].getX() + params.width;
        dragFlags.bounds[2] = ownGrid[row][col].getY();
        dragFlags.bounds[3] = ownGrid[row][col].getY() + params.height;
        // Removing and appending moves the rotated ship to the end of shipGroups, so indexes from
        // findShipIndex are not stable across rotations.
        shipGroups.remove(shipIndex);
        final ShipPlacement newShipGroup = new ShipPlacement(this, shipView, group);
        shipGroups.add(newShipGroup);
    }

    /**
     * The first character is the column and the second the row, each a single digit; for example
     * "37" selects ownGrid[7][3]. A non-digit throws NumberFormatException, and a message under
     * two characters throws an index exception.
     */
    public void setCurrentCell(final String message) {
        final char[] args = message.toCharArray();
        final String dx = String.valueOf(args[0]);
        final String dy = String.valueOf(args[1]);
        final int x = Integer.parseInt(dx);
        final int y = Integer.parseInt(dy);
        currentCell = ownGrid[y][x];
    }

    // message: result code, two cell digits, optionally ship digits at positions 4-7
    public void onShotResult(final String message) {
        // The first character picks the list: 'H' records a hit and lowers opponentHitsLeft, 'M' a
        // miss, 'B' a buoy. For "H45", "45" goes into hitsSent and opponentHitsLeft goes from 20
        // to 19; any other first character records nothing, but the flags are still set.
        final char[] args = message.toCharArray();
        final char shot = message.charAt(0);
        if (shot == 'H') {
            // The null checks recreate an array if it has been cleared; resetGame always assigns
            // new arrays.
            if (this.hitsSent == null) {
                this.hitsSent = new JSONArray();
            }
            this.hitsSent.put(String.valueOf(args[1]) + String.valueOf(args[2]));
            this.opponentHitsLeft--;
            updateOpponentHits(this.opponentHitsLeft);

        } else if (shot == 'M') {
            if (this.missesSent == null) {
                this.missesSent = new JSONArray();
            }
            this.missesSent.put(String.valueOf(args[1]) + String.valueOf(args[2]));

        } else if (shot == 'B') {
            if (this.buoysSent == null) {
                this.buoysSent = new JSONArray();
            }
            this.buoysSent.put(String.valueOf(args[1]) + String.valueOf(args[2]));
        }

        // Index 3 is never read; each character at indices 4 to 7 is parsed as one digit and
        // joined again, so the stored code matches those four characters and a non-digit throws
        // NumberFormatException.
        if (args.length > 3) {
            int dy = Integer.parseInt(String.valueOf(args[4]));
            int dx = Integer.parseInt(String.valueOf(args[5]));
            int dx1 = Integer.parseInt(String.valueOf(args[6]));
            int dy1 = Integer.parseInt(String.valueOf(args[7]));
            this.myShipCodes.put("" + dy + dx + dx1 + dy1);
        }

        this.boardChanged = true;
        this.myBoardChanged = true;
    }

    // message: result code, two cell digits, optionally ship digits at positions 4-7
    public char onOpponentShot(final String message) {
        final char[] args = message.toCharArray();
        final char shot = message.charAt(0);
        if (shot == 'H') {
            if (this.hitsReceived == null) {
                this.hitsReceived = new JSONArray();

            }
            this.hitsReceived.put(String.valueOf(args[1]) + String.valueOf(args[2]));
            this.myHitsLeft--;
            updateMyHits(this.myHitsLeft);

        } else if (shot == 'M') {
            if (this.missesReceived == null) {
                this.missesReceived = new JSONArray();
            }
            this.missesReceived.put(String.valueOf(args[1]) + String.valueOf(args[2]));
        } else if (shot == 'B') {
            if (this.buoysSent == null) {
                this.buoysSent = new JSONArray();
            }
            this.buoysSent.put(String.valueOf(args[1]) + String.valueOf(args[2]));
        } else if (shot == 'U') {
            // A new array is built without every entry equal to the cell, so all duplicates go at
            // once: ["12", "45", "12"] with "U12" becomes ["45"].
            try {
                final JSONArray newBouys = new JSONArray();
                String buoy = String.valueOf(args[1]) + String.valueOf(args[2]);
                for (int i = 0; i < this.buoysSent.length(); i++) {
                    String bouy = (String) this.buoysSent.get(i);
                    if (!bouy.equals(buoy)) {
                        newBouys.put(bouy);
                    }
                }
                this.buoysSent = newBouys;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Opponent ship codes are taken from indices 4 to 7 in the same way as in onShotResult.
        if (args.length > 3) {
            int dy = Integer.parseInt(String.valueOf(args[4]));
            int dx = Integer.parseInt(String.valueOf(args[5]));
            int dx1 = Integer.parseInt(String.valueOf(args[6]));
            int dy1 = Integer.parseInt(String.valueOf(args[7]));
            this.opponentShipCodes.put("" + dy + dx + dx1 + dy1);
        }
        this.boardChanged = true;
        this.opponentBoardChanged = true;

        return shot;
    }

    public void updateMyHits(final int hits) {
        runOnUiThread(new UpdateMyHitsTask(this, hits));
    }

    public void updateOpponentHits(final int hits) {
        runOnUiThread(new UpdateOpponentHitsTask(this, hits));
    }

    public void refreshBoard() {
        runOnUiThread(new RefreshBoardTask(this));
    }

    /**
     * Orientation 0 picks the vertical bitmap of the view's type and 1 the horizontal one, and the
     * params are resized to the bitmap; any other orientation, or a view that is not one of the
     * ten ships, leaves both unchanged. The same params object is returned.
     */
    private DragLayoutParams applyOrientation(final ImageView target, final DragLayoutParams params, final int orientation) {
        if (target == ship1a || target == ship1b || target == ship1c || target == ship1d) {
            if (orientation == 0) {
                Bitmap bitmap = this.shipBitmap1V;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            } else if (orientation == 1) {
                Bitmap bitmap = this.shipBitmap1;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            }
        } else if (target == ship2a || target == ship2b || target == ship2c) {
            if (orientation == 0) {
                Bitmap bitmap = this.shipBitmap2V;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            } else if (orientation == 1) {
                Bitmap bitmap = this.shipBitmap2;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            }
        } else if (target == ship3a || target == ship3b) {
            if (orientation == 0) {
                Bitmap bitmap = this.shipBitmap3V;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            } else if (orientation == 1) {
                Bitmap bitmap = this.shipBitmap3;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            }
        } else if (target == ship4) {
            if (orientation == 0) {
                Bitmap bitmap = this.shipBitmap4V;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            } else if (orientation == 1) {
                Bitmap bitmap = this.shipBitmap4;
                params.width = bitmap.getWidth();
                params.height = bitmap.getHeight();
                target.setImageBitmap(bitmap);
                target.setLayoutParams(params);
            }
        }

        return params;
    }

    public void showSetupPanel() {
        runOnUiThread(new ShowSetupPanelTask(this));
    }

    public void showGamePanel() {
        runOnUiThread(new ShowGamePanelTask(this));
    }

    public void setTurnIndicator(final int count) {
        runOnUiThread(new TurnIndicatorTask(this, count));
    }

    public void resetShips() {
        runOnUiThread(new ResetShipsTask(this));
    }

    /**
     * Field resets happen on the calling thread right away, while the ship, hit, board and panel
     * updates are posted in that order; when called from the UI thread, runOnUiThread runs each
     * task immediately, otherwise they run later and read the fields as they are then.
     */
    public void resetGame() {
        this.hitsReceived = new JSONArray();
        this.missesReceived = new JSONArray();
        this.opponentShipCodes = new JSONArray();
        shipGroups = new ArrayList<ShipPlacement>();

        // The map view's sprite lists are replaced, not cleared, so any code still holding the old
        // lists keeps the old sprites.
        this.mapView.shipSprites = new ArrayList<>();
        this.mapView.shotSprites = new ArrayList<>();

        this.hitsSent = new JSONArray();
        this.buoysSent = new JSONArray();
        this.missesSent = new JSONArray();
        this.myShips = new JSONArray();
        this.myShipCodes = new JSONArray();

        this.countShips4 = 4;
        this.countShips3 = 3;
        this.countShips2 = 2;
        this.countShips1 = 1;

        this.boardChanged = true;
        this.opponentBoardChanged = true;
        this.newGame = false;
        this.gridDimension = 10;

        resetShips();
        this.myHitsLeft = 20;
        this.opponentHitsLeft = 20;

        updateMyHits(this.myHitsLeft);
        updateOpponentHits(this.opponentHitsLeft);

        runOnUiThread(new ResetBoardTask(this));

        // maxShips and roundCounter are set only here, after the tasks above have been posted.
        this.maxShips = 4;
        this.roundCounter = 0;

        updateMyShips(0);
        refreshPanels();
    }

    public void fireAtTarget() {
        runOnUiThread(new FireTask(this));
    }

    public void markCell(final GridCell cell) {
        runOnUiThread(new MarkCellTask(this, cell));
    }

    public void refreshPanels() {
        runOnUiThread(new RefreshPanelsTask(this));
    }

    public void showStartDialog() {
        showGameDialog(START_DIALOG, null);
    }

    public void setStatus(final int status) {
        runOnUiThread(new StatusTask(this, status));
    }

    // dialogi
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog result;

        String title = null;
        String message = null;
        // Arguments set by the base class before showing a dialog; only the end-dialog case reads
        // them, and it needs a "winner" entry.
        final Bundle col = dialogArgs;
        switch (id) {
            case SHIPS_WAIT_DIALOG: {
                waitDialog = new LoaderDialog(this, getString(R.string.game_ships_waiting), loaderAnimation);
                waitDialog.setOwnerActivity(this);

                waitDialog.setOnCancelListener(new WaitDialogCancelListener(this, id));
                result = waitDialog;
            }
            break;

            case SHIPS_LOAD_DIALOG: {
                waitDialog = new LoaderDialog(this, getString(R.string.ships_loader), loaderAnimation);
                waitDialog.setOwnerActivity(this);
                waitDialog.setOnCancelListener(new LoadDialogCancelListener(this, id));
                result = waitDialog;
            }

            break;


            case START_DIALOG: {
                // Records that the start dialog has been created.
                setupDialogShown = true;

                OkClickListener builder = new OkClickListener(this, resources);
                builder.setMessage("Przeci\u0105gnij swoje okr\u0119ty i zaplanuj bitw\u0119.").setOkListener(new StartDialogListener(this, id));

                this.dialog = builder.create();
                this.dialog.setOwnerActivity(this);

                this.dialog.setOnCancelListener(new StartDialogCancelListener(this, id));
                result = this.dialog;
            }
            break;

            case SHIPS_GAME_END_DIALOG: {
                // Any code other than 108 sets gameEnded and builds a new dialog; a code with no
                // case below leaves the title and message null.
                final int winner = col.getInt("winner");

                if (winner != 108) {
                    boolean accept = false;

                    this.gameEnded = true;

                    switch (winner) {

                        case 4:
                            title = "PRZEGRANA :(";
                            message = "Podda\u0142e\u015b si\u0119";
                            break;

                        case 100: {
                            title = "REMIS";
                            message = "Uznano remis";
                        }
                        break;
                        case 101: {
                            title = "Zwyci\u0119stwo!";
                            message = "Wszystkie okr\u0119ty wroga posz\u0142y na dno :) ";
                        }
                        break;
                        case 102: {
                            title = "Kl\u0119ska!";
                            message = "Wszystkie Twoje okr\u0119ty poszy\u0142 na dno :( ";
                        }
                        break;
                        case 103:
                            title = "WYGRANA :)";
                            message = "Przeciwnik si\u0119 podda\u0142";
                            break;

                        case 105:

                            accept = true;
                            title = "REMIS";
                            message = "Proponujesz remis.";
                            break;

                        case 106:

                            accept = true;
                            title = "REMIS";
                            message = "Przeciwnik proponuje remis.";
                            break;


                    }

                    OkClickListener builder = new OkClickListener(this, resources);
                    // Codes 105 and 106 set accept: 106 gets accept and reject buttons, 105 only a
                    // cancel button, and every other code gets positive, neutral and negative
                    // buttons.
                    if (accept) {
                        if (winner == 106) {
                            builder.setTitle(title).setMessage(message).setAcceptButton("", new AcceptDrawListener(this, id)).setRejectButton("", new RejectDrawListener(this, id));
                        } else if (winner == 105) {
                            builder.setTitle(title).setMessage(message).setCancelButton("", new CancelDrawListener(this, id));
                        }
                    } else {
                        builder.setTitle(title).setMessage(message).setPositiveButton("", new EndDialogPositiveListener(this, id)).setNeutralButton("", new EndDialogNeutralListener(this, id)).setNegativeButton("", new EndDialogNegativeListener(this, id));
                    }
                    this.dialog = builder.create();
                    this.dialog.setOwnerActivity(this);
                    this.dialog.setOnCancelListener(new EndDialogCancelListener(this, id));
                }
                // For code 108 this returns the dialog stored from an earlier call, which may be
                // null.
                result = this.dialog;
            }

            break;

            default:
                result = super.onCreateDialog(id);
                break;
        }
        return result;
    }

    public void dismissDialogs() {

        runOnUiThread(new DismissDialogsTask(this));

    }

    /**
     * Fixed key, title and id that the GameActivity base class asks this game for.
     */
    @Override
    public String getGameKey() {
        return "PhoenixShipsZ";
    }

    @Override
    public String getGameTitle() {
        return "PhoenixShips";
    }

    @Override
    public int getGameId() {
        return 11;
    }

    public ShipsClient getShipsClient() {
        // The cast holds because onCreateGame always assigns a ShipsClient to controller.
        return (ShipsClient) this.controller;
    }



}
