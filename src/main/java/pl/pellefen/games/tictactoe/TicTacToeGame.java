/*
 * Activity that hosts a networked tic-tac-toe match on a rendering engine. It reads session values
 * from the launching intent and sizes a portrait camera to the screen, leaving room for bars at
 * the top. It loads the start and spinner graphics, then hands the rest to a background task. On
 * start it loads a named asset list through GameResources, starts and connects the controller, and
 * registers connectivity and game-event receivers. The current GameState lives in gameState:
 * changeState swaps it, and scene-facing methods forward scores, updates and move info to the
 * current scene when one exists.
 */
package pl.pellefen.games.tictactoe;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;

import pl.pellefen.commons.SdCardUtils;
import pl.pellefen.commons.broadcast.ReceiverRegistry;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.games.commons.GameActivity;
import pl.pellefen.games.commons.GameCamera;
import pl.pellefen.games.commons.GameLauncher;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.profiles.Profile;

public class TicTacToeGame extends GameActivity
{
	private static final String TAG = TicTacToeGame.class.getSimpleName();
	/**
	 * Created anew by each registerReceivers call and unregistered in onDestroy together with
	 * connectionReceiver.
	 */
	private BroadcastReceiver  gameReceiver;
	GameCamera camera;
	private GameResources assetLoader;

	private String playerName;
	private String opponentName;

	
	/**
	 * Both ids are -1 until readIntentExtras runs, and onStart only tries the asset download when
	 * both are positive.
	 */
	public int otherGGId;
	public int myGGId;
	
	public String imToken;
	
	/**
	 * Static, so the marks set through setMarks are shared by every instance of this activity.
	 */
	public static char playerMark;
	public static char opponentMark;
    
	float screenWidth;
	float screenHeight;
	
	/**
	 * Gates changeState: while false, a new state is stored but the switch to the game scene is
	 * not requested.
	 */
	boolean resultsReady;
	
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteA;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteB;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteC;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteD;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteE;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteF;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteG;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteH;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteI;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteJ;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteK;
	org.anddev.andengine.opengl.c.d.b_2 cellSpriteL;
	
	org.anddev.andengine.opengl.c.d.d_2 markTextM;
	org.anddev.andengine.opengl.c.d.d_2 markTextN;
	org.anddev.andengine.opengl.c.d.d_2 markTextO;
	
	org.anddev.andengine.opengl.c.d.b_2 boardSpriteP;
	org.anddev.andengine.opengl.c.d.b_2 boardSpriteQ;
	
	org.anddev.andengine.opengl.c.d.d_2 scoreTextR;
	org.anddev.andengine.opengl.c.d.d_2 scoreTextS;
	org.anddev.andengine.opengl.c.d.d_2 scoreTextT;
	
	org.anddev.andengine.opengl.c.d.b_2 panelSpriteU;
	
	org.anddev.andengine.opengl.c.d.d_2 textV;
	org.anddev.andengine.opengl.c.d.d_2 textW;
	org.anddev.andengine.opengl.c.d.d_2 textX;
	org.anddev.andengine.opengl.c.d.d_2 textY;
	
	/**
	 * Start screen sprite
	 */
	org.anddev.andengine.opengl.c.d.b_2 spriteL;
	
	org.anddev.andengine.opengl.c.d.b_2 spriteZ;
	
	org.anddev.andengine.opengl.c.d.d_2 textAa;
	org.anddev.andengine.opengl.c.d.d_2 textAb;
	
	/**
	 * Loading spinner animation
	 */
	org.anddev.andengine.opengl.c.d.d_2 backgroundM;

	org.anddev.andengine.opengl.b.a_2 fontAc;
	org.anddev.andengine.opengl.b.a_2 fontAd;
	org.anddev.andengine.opengl.b.a_2 fontAe;

	org.anddev.andengine.opengl.c.a.a.a_2 fontAn;
	org.anddev.andengine.opengl.c.a.a.a_2 fontAo;
	org.anddev.andengine.opengl.c.a.a.a_2 fontAp;

	SceneFactory sceneFactory;

	private final int MAX_MOVES = 16;

	/**
	 * Null until the first changeState; refreshScore, setGameOver and setMoveInfo dereference it
	 * and need it set first.
	 */
	GameState gameState = null;

    private LoadResourcesTask asyncTask;
	
	@Override
	public void onResume(){
		super.onResume();
        // The scene can be absent if the activity resumes before a scene has been set, so the null
        // check prevents a crash.
        if(this.getCurrentScene() != null)
        {
        	this.getCurrentScene().resume();
    	}
	}
	
	@Override
	public org.anddev.andengine.c.a_2 a()
	{
		this.sceneFactory = new SceneFactory(this);
		
		//Screen size
		int statusBarHeightScene = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
			      40.0f, getResources().getDisplayMetrics())+
				      java.lang.Math.ceil(25 * this.getResources().getDisplayMetrics().density)); 

		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.screenHeight = (metrics.heightPixels - statusBarHeightScene);
		this.screenWidth = (metrics.widthPixels);

		final float mZoomFactor = 2;
		// Zoom factor 2 with bounds of 10000 by 10000 on top of the visible area computed above.
		this.camera = new GameCamera(0, 0, this.screenWidth, this.screenHeight, 1000 * 10, 1000 * 10, mZoomFactor);

        final org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(false, org.anddev.andengine.c.c.b_2.PORTRAIT, new org.anddev.andengine.c.c.a.c_2(this.screenWidth, this.screenHeight), this.camera);
		engineOptions.a().a(true);
		engineOptions.b().c();
		engineOptions.b().b();
		
		final org.anddev.andengine.c.a_2 engine = new org.anddev.andengine.c.a_2(engineOptions);

		// MultiTouch support
		try {
			// A missing multi-touch capability only shows a toast; the engine is still returned
			// and runs without pinch zoom.
			if(org.anddev.andengine.e.a.a.a.a_2.a(this)) {
				engine.a(new org.anddev.andengine.e.a.a.a.b_2());
				
			} else {
				Toast.makeText(this, "Sorry your device does NOT support MultiTouch!\n\n(No PinchZoom is possible!)", Toast.LENGTH_LONG).show();
			}
		} catch (final org.anddev.andengine.e.a.a.c.a_2 e) {
			Toast.makeText(this, "Sorry your Android Version does NOT support MultiTouch!\n\n(No PinchZoom is possible!)", Toast.LENGTH_LONG).show();
		}
		
		return engine;
	}


    /**
    Loads the start screen graphics and starts loading the remaining resources
     */
	@Override
	public void b()
	{
		// The start sprite and the seven spinner frames are loaded on the calling thread before
		// the task starts, so they are ready while the remaining resources load.
		this.spriteL = loadTextureRegion("tictactoe_start");
		this.backgroundM = loadTiledTexture("tictactoe_spinner1", "tictactoe_spinner2", "tictactoe_spinner3", "tictactoe_spinner4", "tictactoe_spinner5", "tictactoe_spinner6", "tictactoe_spinner7");
		
		asyncTask = new LoadResourcesTask(this);
		asyncTask.execute();
	}

	@Override
	public org.anddev.andengine.d.c.b_2 c()
	{
		return new MenuScene(this);
	}
	
	@Override
	public void d()
	{
	}
	
	//Add XML Layout file with RenderSurfaceView
	@Override
	protected int p()
	{
		return pl.pellefen.R.layout.tictactoe_game_layout;
	}
	
	@Override
	protected int q()
	{
		return pl.pellefen.R.id.xmllayoutexample_rendersurfaceview;
	}
	
	@Override
	protected void m()
	{
		super.m();

		// Draw the surface above the window
		this.b_3.setZOrderOnTop(true);
	}
	
	@Override
	protected Drawable getBackgroundDrawable()
	{
		//Fill background with a color on load
		return android.support.v4.content.ContextCompat.getDrawable(this,android.R.color.white);
	}
	
	@Override
	protected void onCreateGame(Bundle bundle) {
		super.onCreateGame(bundle);
		// Extras are read before the controller is built, so the ids and token are set before
		// onStart uses them.
		readIntentExtras(this.getIntent());
		
		controller = new TicTacToeController(this, this);
	}
	
	protected void readIntentExtras(Intent intent) {
		
		Bundle extras = intent.getExtras();
		 
		// Resets all three values first, so an intent without extras does not keep the previous
		// session's token and ids.
		imToken = null;
		myGGId = -1;
		otherGGId = -1;
		if (extras != null) {             
			imToken = extras.getString("imToken");
			// Bundle.getInt returns 0 for a missing key, which fails the positive-id check in
			// onStart.
			myGGId = extras.getInt("myGGId");
			otherGGId = extras.getInt("otherGGId");
			playerName = extras.getString(GameLauncher.EXTRA_RESOURCES_DIR);
			opponentName = extras.getString(GameLauncher.EXTRA_RESOURCES_URL);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Extras are read before the superclass handles the new intent.
		this.readIntentExtras(intent);
		super.onNewIntent(intent);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		// The && short-circuits: loadAssets runs only when both ids are positive and a token
		// exists, and the error branch is taken only when that load returns false.
		if (myGGId > 0 && otherGGId > 0 && imToken != null && !loadAssets()) {
			// The toast tells a missing SD card apart from a failed download.
			if (!SdCardUtils.isMounted()) {
				Toast.makeText(getApplicationContext(), pl.pellefen.R.string.game_parse_error_no_sd, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), pl.pellefen.R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
			}
			finish();
		} else {
			controller.start();
			controller.connect(getConnectionInfo());
			// Marks this opponent's game as active; onStop clears the same id.
			GameLauncher.setActiveGame(getApplicationContext(), otherGGId);

			registerReceivers();
			
			this.refreshView();
			// When a profile exists, its id is posted on the default EventBus as a ProfileEvent.
			Profile profile = this.getProfile();
			if (profile != null) {
				EventBus.getDefault().post(new ProfileEvent(profile.getId()));
			}
		}
	}

	@Override
	public void onStop()
	{
		finish();
		controller.stop();
		// Uses the same otherGGId passed to setActiveGame in onStart.
		GameLauncher.clearActiveGame(getApplicationContext(), otherGGId);
		super.onStop();
	}
	
	private void resetGame(){
		// Replaces the state before switching to the menu; if resultsReady is true, changeState
		// first requests the game scene switch.
		changeState(new GameState());
		showMenuScene();
	}
	
	public void restartGame() {
		resetGame();
		// Resets locally first, then asks the server for a new game. The value 15 matches getGameId.
		GameLauncher.startGame(this, otherGGId, 15, true);
	}
	
	public void refreshScore() {
		if (this.getCurrentScene()!= null) {
			// The score comes from gameState.win, so gameState must already be set even when no
			// scene is current.
			this.getCurrentScene().updateResult(gameState.win);
		}
		refreshView();
	}

	public TicTacToeScene getCurrentScene() {
		// Casts the engine's current scene, so any scene not derived from TicTacToeScene would
		// throw ClassCastException here.
		return (TicTacToeScene) f().c();
	}
	
	@Override
	protected void onDestroy() {
		unregisterReceivers();
		
	    super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private void registerReceivers() {
        this.gameReceiver = new GameEventReceiver(this);

		// Listens for the standard connectivity-change broadcast and forwards it to
		// connectionReceiver.
		ReceiverRegistry.register(this, connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // register service receiver
        IntentFilter serviceIntentFilter = new IntentFilter();
        // Only broadcasts with GameLauncher.ACTION_GAME_EVENT reach the game receiver.
        serviceIntentFilter.addAction(GameLauncher.ACTION_GAME_EVENT);
        ReceiverRegistry.register(this, gameReceiver, serviceIntentFilter);
        
	}
	
	private void unregisterReceivers() {
        // unregister service receiver
        ReceiverRegistry.unregister(this, gameReceiver);
        ReceiverRegistry.unregister(this, connectionReceiver);
	}
	
	/**
	 * Built at construction time, so the same instance is registered and unregistered across the
	 * activity's life.
	 */
	private final BroadcastReceiver connectionReceiver = new ConnectionReceiver(this);
	

	
	private boolean loadAssets() {
		// Order and repetition are kept as listed; the whole list is passed unchanged to
		// GameResources with the two names.
		ArrayList<String> assets = new ArrayList<>();
		 assets.add("tictactoe_start");
		
		assets.add("tictactoe_spinner1");
		assets.add("tictactoe_spinner2");
		assets.add("tictactoe_spinner3");
		assets.add("tictactoe_spinner4");
		assets.add("tictactoe_spinner5");
		assets.add("tictactoe_spinner6");
		assets.add("tictactoe_spinner7");
		
		assets.add("tictactoe_bground_paper");
		assets.add("tictactoe_bground_corner");
		assets.add("tictactoe_bground_side");
		assets.add("tictactoe_bground_top");
		assets.add("tictactoe_bground_wood");
		assets.add("tictactoe_bground_paper");
		
		assets.add("tictactoe_move");
		assets.add("tictactoe_panel");
		
		assets.add("tictactoe_button_magglass");
		assets.add("tictactoe_button_plus");
		assets.add("tictactoe_button_minus");
		
		assets.add("tictactoe_doodle_abc");
		assets.add("tictactoe_doodle_astro");
		assets.add("tictactoe_doodle_dog");
		assets.add("tictactoe_doodle_fish");
		assets.add("tictactoe_doodle_ludek1");
		assets.add("tictactoe_doodle_ludek2");
		assets.add("tictactoe_doodle_ludek3");
		assets.add("tictactoe_doodle_rocket");
		assets.add("tictactoe_doodle_run");
		assets.add("tictactoe_doodle_strong");
		assets.add("tictactoe_doodle_tank");
		assets.add("tictactoe_doodle_train");
		
		assets.add("tictactoe_circle5");
		assets.add("tictactoe_circle1");
		assets.add("tictactoe_circle2");
		assets.add("tictactoe_circle3");
		assets.add("tictactoe_circle4");
		assets.add("tictactoe_circle5");

		assets.add("tictactoe_cross5");
		assets.add("tictactoe_cross1");
		assets.add("tictactoe_cross2");
		assets.add("tictactoe_cross3");
		assets.add("tictactoe_cross4");
		assets.add("tictactoe_cross5");
		
		assets.add("tictactoe_move_youx");
		assets.add("tictactoe_move_youo");
		assets.add("tictactoe_move_opx");
		assets.add("tictactoe_move_opo");
		
		assets.add("tictactoe_line_red1");
		assets.add("tictactoe_line_red2");
		assets.add("tictactoe_line_red3");
		assets.add("tictactoe_line_red4");
		assets.add("tictactoe_line_red5");
		assets.add("tictactoe_line_red6");
		
		assets.add("tictactoe_line_blue1");
		assets.add("tictactoe_line_blue2");
		assets.add("tictactoe_line_blue3");
		assets.add("tictactoe_line_blue4");
		assets.add("tictactoe_line_blue5");
		assets.add("tictactoe_line_blue6");
		
		assets.add("tictactoe_arrow_red");
		assets.add("tictactoe_arrow");
		
		assets.add("tictactoe_window");
		assets.add("tictactoe_button_pokazinnegry");
		assets.add("tictactoe_button_pokazinnegry_s");
		assets.add("tictactoe_button_pop_up_new");
		assets.add("tictactoe_button_pop_up_new_s");
		
		assets.add("tictactoe_button_cancel");
		assets.add("tictactoe_button_cancel");
		assets.add("tictactoe_button_yes");
		assets.add("tictactoe_button_yes");
		assets.add("tictactoe_button_no");
		assets.add("tictactoe_button_no");
		assets.add("tictactoe_button_zamknij");
		assets.add("tictactoe_button_zamknij_s");
		
		assets.add("tictactoe_button_help");
		assets.add("tictactoe_help");
		

		// Releases the previous loader before a new one replaces it, so calling this again does
		// not keep two loaders' resources alive.
		if (assetLoader != null) {
			assetLoader.release();
		}
		assetLoader = new GameResources(this, assets, playerName, opponentName);
		// The boolean result decides whether onStart shows an error and finishes.
		return assetLoader.load();
		
	}

	public void setGameOver(boolean win) {
		// Records the outcome first so the UI work posted next can read it.
		gameState.win = win;
		
		// Posted to the UI thread because this may be called off it, for example from the
		// controller.
		this.runOnUiThread(new CancelClickListener(this));

	}
	
	/**
	 * changes game state
	 * @param gameState
	 */
	public void setState(GameState gameState) {
		changeState(gameState);
	}

	/**
	 * Switches to the game scene unless it is already shown
	 */
	final void setState2() {
		// The instanceof check keeps repeated calls from requesting the switch again while the
		// game scene is already current.
		if(!(this.getCurrentScene() instanceof GameScene))
		{
			this.f().a(new org.anddev.andengine.c.b.b.b_2(1.0f, new ShowGameSceneCallback(TicTacToeGame.this)));
		}
	}

	/**
	 * Switches to the menu scene unless it is already shown
	 */
	private void showMenuScene()
	{
		// Same guard as setState2, for the menu scene.
		if(!(this.getCurrentScene() instanceof MenuScene))
		{
			this.f().a(new org.anddev.andengine.c.b.b.b_2(1.0f, new ShowMenuSceneCallback(TicTacToeGame.this)));
		}
	}

	public GameState getCurrentState() {
		return this.getGameState();
	}
	
	public void showMessage(int i) {
		// The message id is passed unchanged to ShowMessageRunnable.
		f().a(new ShowMessageRunnable(TicTacToeGame.this, i));
	}

	public GameState getGameState() {
		return this.gameState;
	}

	public void changeState(GameState gameState) {
		// The state is always stored; only the scene switch depends on resultsReady.
		this.gameState = gameState;
		if(this.resultsReady) {
			this.setState2();
		}
	}

	public void applyUpdate(GameUpdate update) {
		// With no current scene the update is applied nowhere; a refresh follows each applied
		// update so it is drawn.
		if (this.getCurrentScene() != null) {
			this.getCurrentScene().applyUpdate(update);
			this.getCurrentScene().refresh();
		}
	}
	
	public void setMarks(char myMark, char otherMark) {
		// Writes the static fields, so the values reach every instance.
		this.playerMark = myMark;
		this.opponentMark = otherMark;
	}

	@Override
	public String getGameKey()
	{
		// Constant returned to GameActivity; it differs from getGameTitle by the trailing Z.
		return "PhoenixTicTacToeZ";
	}

	@Override
	public String getGameTitle()
	{
		return "PhoenixTicTacToe";
	}
	
	@Override
	public int getGameId()
	{
	    // The same id restartGame passes to GameLauncher.startGame.
	    return 15;
	}

	public void setMoveInfo(String action, int myPH) {
		// Stored in the state even with no scene, so it survives until a scene exists; requires
		// gameState to be non-null.
		this.gameState.moveState = myPH;
		if (this.getCurrentScene()!= null) {
			this.getCurrentScene().setMoveInfo(action, myPH);
		}
	}
	
	public TicTacToeController getController() {
		// Casts the inherited controller, which onCreateGame sets to a TicTacToeController.
		return (TicTacToeController)controller;
	}
}
