/*
 * Runs one networked chess game inside a game activity: it reads player ids, display names, a
 * token and the resource location from the launching intent, loads image assets from a downloaded
 * resources directory, and starts the GameController once loading succeeds. Incoming JSON strings
 * are turned into board data here: parseBoardState decides which side is mine and whose turn it is
 * and builds the two piece lists from a FEN placement, parseMove and parseMoveHistory split
 * compact move strings, and handleEndOfGame maps results to end codes for the board. startGame
 * builds the BoardScene only after sceneCreated and resourcesLoaded are both true, replaying a
 * restart or end result that arrived earlier through restartPending and pendingMove. Square
 * lookups go through findSquare, which flips coordinates by whiteBottom.
 */
package pl.pellefen.games.chess;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.R;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.ScreenDensity;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.games.commons.GameActivity;
import pl.pellefen.games.commons.GameCallback;
import pl.pellefen.games.commons.GameFiles;
import pl.pellefen.games.commons.GameLauncher;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.profiles.Profile;

/**
 * Acts both as the activity hosting the engine view and as its own GameCallback, so the
 * GameController created in onCreateGame reports back to this same instance.
 */
public class ChessGame extends GameActivity implements GameCallback {

	public int counter;
	/**
	 * Set by closeGame before the close work is posted to the UI thread.
	 */
	public boolean finishing = false;
	
	// game state variables
	public int pendingMove = -1;
	/**
	 * Display names and ids come from the intent extras in readIntent; ids stay -1 when there are
	 * no extras.
	 */
	public String myShowName;
	public String otherShowName;
	public String imToken;
	public int myGGId;
	public int otherGGId;
	/**
	 * Set only in parseBoardState; setupPosition puts uppercase (white) letters in myPieces when
	 * this is 4 and lowercase (black) letters there when it is 3.
	 */
	public int pieceCount;			// 4 when playing white, 3 when playing black
	/**
	 * parseBoardState sets this to false when my id is the white player and to true when my id is
	 * the black player; findSquare mirrors columns when it is true and rows when it is false.
	 */
	public boolean whiteBottom = true;
	public boolean myTurn;			// is it my turn?
	public boolean sceneCreated;
	public boolean resourcesLoaded;
	public boolean boardActive;	// is the board visible?
	public boolean restartPending = false;
	/**
	 * Rebuilt from scratch on every parseMoveHistory call, so it holds only the moves of the
	 * latest history message.
	 */
	public MoveHistory moveHistory;
	
	// gui-related variables
	public DisplayMetrics metrics;
	/**
	 * Screen height minus the ad strip and tab bar, computed in a(); the camera, loading screen
	 * and board all use it, so nothing that reads it may run before a().
	 */
	public int boardHeight;
	
	// textures
	private GameResources resourceLoader;
	public String resourceBase, resourceVersion;
	public org.anddev.andengine.opengl.b.a_2 font;
	public org.anddev.andengine.opengl.c.a.a.a_2 fontTexture;
	
	public org.anddev.andengine.opengl.c.d.d_2 loaderTile;
	public org.anddev.andengine.opengl.c.d.b_2 powitalna, 
		bgTop, bgBottom,
		frameTop, frameBottom, frameLeft, frameRight,
		flagRed, flagWhite, field1, field0, twojRuch, ruchPrzeciwnika,
		letters, lettersRev, numbers, numbersRev,
		statementBg, playAgain, otherGames, zamknij, obrocPlansze,
		statementSzach, statementMat, statementSzach2, statementPromocja, 
		statementEnPassant, statementRoszada;
	/**
	 * Chosen in loadGameTextures; the four additional* regions are loaded only when this is true
	 * and stay null otherwise.
	 */
	public boolean hasAdditionalFrame;
	public org.anddev.andengine.opengl.c.d.b_2 additionalTop, additionalBottom, additionalLeft, additionalRight;
	
	public org.anddev.andengine.opengl.c.d.d_2 helpTiles;
	public org.anddev.andengine.opengl.c.d.b_2 helpButton;
	public org.anddev.andengine.opengl.c.d.b_2 anuluj, tak, nie;
	public org.anddev.andengine.opengl.c.d.d_2 backlightTiles, pieceTiles;
	public org.anddev.andengine.opengl.c.d.b_2 redPawn, redRook, redQueen, redKnight, redKing, redBishop;
	public org.anddev.andengine.opengl.c.d.b_2 whitePawn, whiteRook, whiteKnight, whiteBishop, whiteQueen, whiteKing;
	
	// game components
	public org.anddev.andengine.c.a.b_2 camera;
	private org.anddev.andengine.d.c.b_2 scene;
	/**
	 * Emptied in loadResources; findSquare scans this list, so it returns null until it has been
	 * filled.
	 */
	public ArrayList<Field> squares;
	/**
	 * Rebuilt by setupPosition on every board state; parseMove searches one of these two lists for
	 * the piece standing on the source square.
	 */
	public ArrayList<PieceSprite> myPieces;
	public ArrayList<PieceSprite> otherPieces;
	public BoardScene board;
	
	private ImageView helpImage;
	private ImageButton helpCloseButton;
	ScrollView helpScroll;
	
	/**
	 * The controller is created after readIntent so the ids and token are already set when onStart
	 * later connects it.
	 */
	@Override 
	protected void onCreateGame(Bundle savedInstanceState) {
		super.onCreateGame(savedInstanceState);
		
		readIntent(getIntent());	
		
		// initialize game controller class
		controller = new GameController(this, this);
	}
	
	protected void readIntent(Intent intent) {
		Bundle b = intent.getExtras();
		// Reset before reading so a relaunch without extras cannot keep values from a previous
		// intent; with extras, a missing id key gives 0 from Bundle.getInt, which also fails the >
		// 0 check in onStart.
		imToken = null;
		myGGId = -1;
		otherGGId = -1;
		if (b != null) {
			imToken = b.getString("imToken");
			myGGId = b.getInt("myGGId");
			otherGGId = b.getInt("otherGGId");
			myShowName = b.getString("myShowName");
			otherShowName = b.getString("otherShowName");
			resourceBase = b.getString(GameLauncher.EXTRA_RESOURCES_DIR);
			resourceVersion = b.getString(GameLauncher.EXTRA_RESOURCES_URL);
		}
	}
	
	@Override
	public void onStart(){
		super.onStart();	
		// Because of short-circuit evaluation, resources are loaded only when both ids are
		// positive and a token exists; with missing ids or token, loading is skipped and control
		// goes straight to the controller branch.
		if (myGGId > 0 && otherGGId > 0 && imToken != null && !loadResources()) {
			// The message depends on the cause: no mounted SD card versus a failed download of the
			// graphics.
			if (!pl.pellefen.commons.SdCardUtils.isMounted()) {
				Toast.makeText(getApplicationContext(), R.string.game_parse_error_no_sd, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
			}
			finish();
		} else {
			// The controller must be started before connect is handed the connection info.
			controller.start();	
			controller.connect(getConnectionInfo());
						
			Profile profile = getProfile();
			// Announces the current profile name on the default EventBus; skipped when there is no
			// profile.
			if (profile != null) EventBus.getDefault().post(new ProfileEvent(profile.getName()));
		}
	}
		
	@Override
	public void onStop() {
		// The activity is finished on every stop, then the controller is stopped and the active
		// game entry for this opponent is cleared.
		this.finish();
	    controller.stop();
	    GameLauncher.clearActiveGame(getApplicationContext(), otherGGId);
	    super.onStop();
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
	 * Builds the list of asset names that GameResources must provide, replaces any earlier loader,
	 * and returns whether load() succeeded; onStart finishes the activity when this returns false.
	 */
	public boolean loadResources() {
		ArrayList<String> resources = new ArrayList<String>();
		// Resets the square list on every load, before any board is built from it.
		squares = new ArrayList<Field>();
		
		// ANDENGINE RESOURCES//
		resources.add("chess_loader_tile");
		resources.add("chess_powitalna");
		
		resources.add("spadalec_button_start");
		resources.add("chess_close-over");
		resources.add("chess_instructions");
		
		resources.add("chess_backlight1");
		resources.add("chess_backlight2");
		resources.add("chess_backlight3");
		
		resources.add("chess_red_pawn");
		resources.add("chess_red_rook");
		resources.add("chess_red_queen");
		resources.add("chess_red_knight");
		resources.add("chess_red_king");
		resources.add("chess_red_bishop");
	
		resources.add("chess_white_pawn");
		resources.add("chess_white_rook");
		resources.add("chess_white_queen");
		resources.add("chess_white_knight");
		resources.add("chess_white_king");
		resources.add("chess_white_bishop");
		
		resources.add("chess_bg_top");
		resources.add("chess_bg_bottom");
		resources.add("chess_frame_top");
		resources.add("chess_frame_bottom");
		resources.add("chess_frame_left");
		resources.add("chess_frame_right");
		resources.add("chess_flag_red");
		resources.add("chess_flag_white");
		resources.add("chess_field1");
		resources.add("chess_field0");
		resources.add("chess_twoj_ruch");
		resources.add("chess_ruch_przeciwnika");
		resources.add("chess_letters");
		resources.add("chess_letters_rev");
		resources.add("chess_numbers");
		resources.add("chess_numbers_rev");
		
		resources.add("chess_statement_bg");
		resources.add("chess_play-again-over");
		resources.add("chess_other-games-over");
		resources.add("chess_zamknij-over");
		resources.add("chess_statement_szach");
		resources.add("chess_statement_mat");
		resources.add("chess_statement_szach");
		resources.add("chess_statement_promocja");
		resources.add("chess_statement_en_passant");
		resources.add("chess_statement_roszada");
		
		resources.add("chess_anuluj-over");
		resources.add("chess_tak-over");
		resources.add("chess_nie-over");
		resources.add("chess_obroc-plansze-over");
		
		resources.add("chess_red_pawn");
		resources.add("chess_red_rook");
		resources.add("chess_red_queen");
		resources.add("chess_red_knight");
		resources.add("chess_red_king");
		resources.add("chess_red_bishop");
	
		resources.add("chess_white_pawn");
		resources.add("chess_white_rook");
		resources.add("chess_white_queen");
		resources.add("chess_white_knight");
		resources.add("chess_white_king");
		resources.add("chess_white_bishop");
		
		resources.add("chess_help-over");
		
		// Releases the previous loader first so a repeated call does not keep two loaders alive.
		if (resourceLoader != null) resourceLoader.release();

		resourceLoader = new GameResources(this, resources, resourceBase, resourceVersion);
		return resourceLoader.load();
	}
	
	@Override
	public int getGameId() {
		// The same id 16 is passed to GameLauncher.startGame in resetGame.
		return 16;	
	}
	
	@Override
	public String getGameKey() {
		return "PhoenixChessZ";	
	}
	
	@Override
	public String getGameTitle() {
		return "PhoenixChess";	
	}
	
	@Override
	public void d() {
		
	}
		
	@Override
	public org.anddev.andengine.c.a_2 a() {
		
		// Reserves 25 dp (rounded up) for an ad strip and 40 dp for a tab bar; e.g. at density 1.5
		// that is 38 + 60 = 98 px, so an 800 px tall screen leaves a boardHeight of 702.
		int adHeight = (int) Math.ceil(25 * getResources().getDisplayMetrics().density);
		int tabHeight =  (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
		int border = adHeight + tabHeight;
		
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Engine resolution and camera size are both the full screen width by this reduced height.
		boardHeight = metrics.heightPixels - border;
		
		camera = new org.anddev.andengine.c.a.b_2(0, 0, metrics.widthPixels, boardHeight);
		
		org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(false,
				org.anddev.andengine.c.c.b_2.PORTRAIT,
				new org.anddev.andengine.c.c.a.c_2(metrics.widthPixels, boardHeight), camera);
		engineOptions.a().a(true);
		
		return new org.anddev.andengine.c.a_2(engineOptions);
	}
	
	@Override
	public void b() {
		
		// Starts the background LoadTask first, then loads the two images the loading screen needs
		// right away.
		new LoadTask(this).execute();
		loaderTile = loadTiledTexture("chess_loader_tile");
		powitalna = loadTexture("chess_powitalna");
		
		helpCloseButton = (ImageButton) findViewById(R.id.chess_help_close);
		helpCloseButton.setImageBitmap(loadBitmap("chess_close-over"));
		helpCloseButton.setOnClickListener(new CancelClickListener(this));
		
		helpImage = (ImageView) findViewById(R.id.chess_help_img);

		// loadBitmap returns null when the resources path is missing or the file cannot be
		// decoded, so the help image is only set when a bitmap exists.
		Bitmap b = loadBitmap("chess_instructions");
		if (b != null) {
			BitmapDrawable bm = new BitmapDrawable(b);
			helpImage.setImageDrawable(bm);
			// The image view takes the bitmap's pixel size, so the scroll view around it can
			// scroll over the full instructions.
			helpImage.getLayoutParams().height = b.getHeight();
			helpImage.getLayoutParams().width = b.getWidth();
		}
		helpScroll = (ScrollView) findViewById(R.id.chess_help_scroll);
		// Help starts hidden; the close button's CancelClickListener is wired above.
		helpScroll.setVisibility(View.GONE);
		
	}
	
	/**
	 * Loads every in-game texture region into the fields, picks the extra frame and the font size
	 * from the screen density bucket, and registers the font texture and font with the engine.
	 */
	public void loadGameTextures() {
		
		// Piece frames are listed red (black) pawn, rook, queen, knight, king, bishop, then the
		// white ones in the same order; getPieceIndex returns positions in this exact order.
		backlightTiles = loadTiledTexture("chess_backlight1", "chess_backlight2", "chess_backlight3");
		pieceTiles = loadTiledTexture("chess_red_pawn", "chess_red_rook", "chess_red_queen", "chess_red_knight",
				"chess_red_king", "chess_red_bishop", "chess_white_pawn", "chess_white_rook",
				"chess_white_queen", "chess_white_knight", "chess_white_king", "chess_white_bishop");
	
		bgTop = loadTexture("chess_bg_top");
		bgBottom = loadTexture("chess_bg_bottom");
		frameTop = loadTexture("chess_frame_top");
		frameBottom = loadTexture("chess_frame_bottom");
		frameLeft = loadTexture("chess_frame_left");
		frameRight = loadTexture("chess_frame_right");
		flagRed = loadTexture("chess_flag_red");
		flagWhite = loadTexture("chess_flag_white");
		field1 = loadTexture("chess_field1");
		field0 = loadTexture("chess_field0");
		twojRuch = loadTexture("chess_twoj_ruch");
		ruchPrzeciwnika = loadTexture("chess_ruch_przeciwnika");
		letters = loadTexture("chess_letters");
		lettersRev = loadTexture("chess_letters_rev");
		numbers = loadTexture("chess_numbers");
		numbersRev = loadTexture("chess_numbers_rev");
		statementBg = loadTexture("chess_statement_bg");
		playAgain = loadTexture("chess_play-again-over");
		otherGames = loadTexture("chess_other-games-over");
		zamknij = loadTexture("chess_zamknij-over");
		statementSzach = loadTexture("chess_statement_szach");
		statementMat = loadTexture("chess_statement_mat");
		statementSzach2 = loadTexture("chess_statement_szach");
		statementPromocja = loadTexture("chess_statement_promocja");
		statementEnPassant = loadTexture("chess_statement_en_passant");
		statementRoszada = loadTexture("chess_statement_roszada");
		anuluj = loadTexture("chess_anuluj-over");
		tak = loadTexture("chess_tak-over");
		nie = loadTexture("chess_nie-over");
		obrocPlansze = loadTexture("chess_obroc-plansze-over");
		redPawn = loadTexture("chess_red_pawn");
		redRook = loadTexture("chess_red_rook");
		redQueen = loadTexture("chess_red_queen");
		redKnight = loadTexture("chess_red_knight");
		redKing = loadTexture("chess_red_king");
		redBishop = loadTexture("chess_red_bishop");
	
		whitePawn = loadTexture("chess_white_pawn");
		whiteRook = loadTexture("chess_white_rook");
		whiteQueen = loadTexture("chess_white_queen");
		whiteKnight = loadTexture("chess_white_knight");
		whiteKing = loadTexture("chess_white_king");
		whiteBishop = loadTexture("chess_white_bishop");
		
		helpButton = loadTexture("chess_help-over");
		
		ScreenDensity density = AdUtils.getScreenDensity(ChessGame.this);
		
		// An extra frame is used when the screen is wider than the base width of its density
		// bucket, e.g. an MDPI screen 480 px wide gets it while a 320 px one does not; XHDPI and
		// denser buckets are not listed and get no extra frame.
		if((density == ScreenDensity.LDPI && metrics.widthPixels > 240 ) ||
			(density == ScreenDensity.MDPI && metrics.widthPixels > 320 ) ||
			(density == ScreenDensity.HDPI && metrics.widthPixels > 480)) {
			
			hasAdditionalFrame = true;
			
			additionalTop = loadTexture("chess_additional_top");
			additionalBottom = loadTexture("chess_additional_bottom");
			additionalLeft = loadTexture("chess_additional_left");
			additionalRight = loadTexture("chess_additional_right");
		}
		else {
			hasAdditionalFrame = false;
		}
		
		helpTiles = loadTiledTexture("chess_help-over", "chess_help");
		
		ScreenDensity screenDensity = AdUtils.getScreenDensity(this.getApplicationContext());

		// Fonts
		int fontSize;
		// Font size grows with density bucket, from 12 at LDPI to 36 at XXHDPI; an unlisted bucket
		// falls back to the MDPI size of 15.
		if (screenDensity == ScreenDensity.LDPI) {
			fontSize = 12;
		} else if (screenDensity == ScreenDensity.MDPI) {
			fontSize = 15;
		} else if (screenDensity == ScreenDensity.HDPI) {
			fontSize = 20;
		} else if (screenDensity == ScreenDensity.XHDPI) {
			fontSize = 25;
		} else if (screenDensity == ScreenDensity.XXHDPI) {
			fontSize = 36;
		} else {
			fontSize = 15;
		}
		
		// The font is drawn into a 256 by 128 texture, rendered as bold white monospace.
		fontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 128, org.anddev.andengine.opengl.c.f.f);
		font = new org.anddev.andengine.opengl.b.a_2(fontTexture, Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), fontSize, true, Color.WHITE);
		a.i().a(fontTexture);
		h().a(font);
	}
	
	@Override
	public org.anddev.andengine.opengl.b.c_2 h() {
		return a.j();
	}
	
	@Override
	public org.anddev.andengine.d.c.b_2 c() {
		a.a(new org.anddev.andengine.d.g.c_2());
		scene = new org.anddev.andengine.d.c.b_2();
		scene.a(new org.anddev.andengine.d.c.a.b_2(0, 0, 0));
		addLoadingScreen(scene);
		return scene;
	}
	
	/**
	 * Reads metrics and boardHeight, so it only works after a() has set them; used both for the
	 * first scene and by resetGame.
	 */
	public void addLoadingScreen(org.anddev.andengine.d.c.b_2 scene) {
		
		org.anddev.andengine.d.e.a_2 loader = new org.anddev.andengine.d.e.a_2(metrics.widthPixels / 2 - loaderTile.b() / 2, (boardHeight -  loaderTile.o()) / 2, loaderTile);
		loader.a(200L, true);
		
		org.anddev.andengine.d.e.d_2 bg = new org.anddev.andengine.d.e.d_2(0, 0, powitalna);
		bg.e(metrics.widthPixels);
		bg.f(boardHeight);
		
		scene.b((org.anddev.andengine.d.c_2) bg);
		scene.b((org.anddev.andengine.d.c_2) loader);
	}
		
	/**
	 * Builds the board only once both the scene and the resources are ready; otherwise it returns
	 * without effect, so it can be called again later.
	 */
	public void startGame() {
		
		if (sceneCreated && resourcesLoaded) {
			
			board = new BoardScene(this);
			board.a(0, boardHeight / 2);
			board.setup();

			// Replays a restart that parseMoveHistory recorded while the board did not exist yet.
			if (restartPending) board.restart();
			// A pending end result is applied once and then cleared back to -1, which marks that
			// none is waiting.
			if (pendingMove != -1) {
				board.endGame(pendingMove);
				pendingMove = -1;
			}
						
			a.a(board);
			boardActive = true;
		}
	}
	
	@Override
	protected int p() {
		return R.layout.chess_game_layout;
	}
	
	@Override
	protected int q() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}
		
	/**
	 * Only the flag is set here; the work itself runs later on the UI thread through
	 * InterlocutorsCache.
	 */
	public void closeGame() {
		finishing = true;
		runOnUiThread(new InterlocutorsCache(this));
	}
	
	/**
	 * Decodes a file from the resources directory; when the directory is unknown it shows a toast,
	 * finishes the activity and returns null.
	 */
	public Bitmap loadBitmap(String file) {
		String resourcesPath = GameFiles.getResourcesPath(this);
		if (resourcesPath == null) {
			Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
			finish();
			return null;
		}

		// The path is a plain concatenation, so the resources path is expected to end with a
		// separator.
		Bitmap b = BitmapFactory.decodeFile(resourcesPath + file);
		return b;
	}
	
	@Override
	public org.anddev.andengine.opengl.c.d.b_2 loadTexture(String file) {

		// Same failure handling as loadBitmap: toast, finish, and a null region for the caller's
		// field.
		String resourcesPath = GameFiles.getResourcesPath(this);
		if (resourcesPath == null) {
			Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
			finish();
			return null;
		}

		file = resourcesPath + file;
		org.anddev.andengine.opengl.c.a.a.a.b_2 atlasSource = new org.anddev.andengine.opengl.c.a.a.a.b_2(new File(file));
		org.anddev.andengine.opengl.c.a.a.a_2 texture = new org.anddev.andengine.opengl.c.a.a.a_2(getTextureSize(atlasSource.a()),
				getTextureSize(atlasSource.b()), org.anddev.andengine.opengl.c.f.i);
		org.anddev.andengine.opengl.c.d.b_2 textureRegion = org.anddev.andengine.opengl.c.a.a.b_2
				.a(texture, atlasSource, 0, 0);
		// The texture is registered with the engine's texture manager here, so callers get a
		// region that is ready to use.
		a.i().a(texture);
		return textureRegion;
	}

	@Override
	public org.anddev.andengine.opengl.c.d.d_2 loadTiledTexture(String file) {
		// Same failure handling as loadTexture, but the region is cut into tiles and the texture
		// is registered through g().
		String resourcesPath = GameFiles.getResourcesPath(this);
		if (resourcesPath == null) {
			Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
			finish();
			return null;
		}

		file = resourcesPath + file;
		org.anddev.andengine.opengl.c.a.a.a.b_2 atlasSource = new org.anddev.andengine.opengl.c.a.a.a.b_2(new File(file));
		org.anddev.andengine.opengl.c.a.a.a_2 texture = new org.anddev.andengine.opengl.c.a.a.a_2(getTextureSize(atlasSource.a()),
				getTextureSize(atlasSource.b()), org.anddev.andengine.opengl.c.f.f);
		
		g().a(new org.anddev.andengine.opengl.c.a_2[]{texture});
		org.anddev.andengine.opengl.c.d.d_2 textureRegion = org.anddev.andengine.opengl.c.a.a.b_2
				.a(texture, atlasSource, 0, 0, 1, 6);
		return textureRegion;
	}
		
	/**
	 * Expects a JSON object with "wp" (white player), "bp" (black player) and "d" (a FEN string);
	 * a malformed object is only logged.
	 */
	public void parseBoardState(String param) {
		try {
			JSONObject joParam = new JSONObject(param);
			String whiteP = joParam.getString("wp");
			String blackP = joParam.getString("bp");
			String stateAll = joParam.getString("d");
			
			// Player values may carry a suffix after an underscore, which extractId removes before
			// comparing with the ids. If neither pairing matches, whiteBottom and pieceCount keep
			// their previous values.
			if (extractId(whiteP).equals(String.valueOf(myGGId))
					&& extractId(blackP).equals(String.valueOf(otherGGId))) {	// white -> bottom
				whiteBottom = false;
				pieceCount = 4;
			} else if (extractId(whiteP).equals(String.valueOf(otherGGId))
					&& extractId(blackP).equals(String.valueOf(myGGId))) {		// black -> bottom
				whiteBottom = true;
				pieceCount = 3;
			}
			
			// Takes the first FEN field (placement) and the second (side to move), so "d" must
			// contain at least two spaces; e.g. "8/8/8/8/8/8/8/4K3 w - - 0 1" gives state
			// "8/8/8/8/8/8/8/4K3" and turn "w".
			int spaceNr = stateAll.indexOf(" ");
			String state = stateAll.substring(0, spaceNr);
			int debt = spaceNr + 1;
			String rest = stateAll.substring(debt);
			spaceNr = rest.indexOf(" ");
			String turn = rest.substring(0, spaceNr);
			
			// It is my turn when the side to move matches my colour: "w" with 4 or "b" with 3.
			if ((turn.equals("w") && pieceCount == 4) || (turn.equals("b") && pieceCount == 3))
				myTurn = true;
			else if ((turn.equals("w") && pieceCount == 3) || (turn.equals("b") && pieceCount == 4))
				myTurn = false;
			
			// parse FEN state
			setupPosition(state, whiteBottom);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}						
	}
	
	/**
	 * Applies a single move from a JSON object with "pn" (mover) and "d" (move text); the mover's
	 * id chooses which piece list is searched, and myMove tells the board who moved.
	 */
	public void parseMove(String param) {
		boolean myMove = true;
		board.clearSelection();
		ArrayList<PieceSprite> pieces;
		boolean captured = false;
		
		try {
			JSONObject joParam = new JSONObject(param);
			String playerName = joParam.getString("pn");
			String move = joParam.getString("d");
			
			// determine player
			if (this.extractId(playerName).equals(String.valueOf(myGGId))) {
				pieces = myPieces;
			} else {
				pieces = otherPieces;
				myMove = false;
			}
			
			// Move text is symbol, source square, '-' or 'x', destination square, then an optional
			// tail; e.g. "Pe2xd3" gives symbol "P", field "e2", captured true, destination "d3".
			String symbol = String.valueOf(move.charAt(0));
			String field = move.substring(1, 3);
			String sign = String.valueOf(move.charAt(3));
			if (sign.equals("-")) captured = false;
			else if (sign.equals("x")) captured = true;
			String destField = move.substring(4, 6);
			String promoted = null;
			// For a six-character move substring(6) yields an empty string, not null, which is why
			// the promotion check below also tests the length.
			if (move.length() > 5) {
				promoted = move.substring(6);
			}
			
			Move m = new Move(symbol, field, destField, captured, promoted, move);
			
			// Linear search for the piece whose cell equals the source square's cell.
			int i = 0;
			PieceSprite s = null;
			Field f = findSquare(field);
			Cell c = f.getCell();
			
			while (i < pieces.size()) {
				s = pieces.get(i);
				if (s.getCell().column == c.column &&
						s.getCell().row == c.row) {
					break;
				}
				i++;
			}
			
			// The piece's square is updated before the board animates the move, and promotion is
			// applied after it.
			s.setSquare(m.destination);
			this.board.movePiece(s, m, myMove, true);	
		
			if (promoted != null && promoted.length() > 0) {
				board.promotePiece(s, m);
			}
		
		} catch (JSONException e) {}		
	}
	
	/**
	 * Rebuilds moveHistory from a JSON array of move strings in the same format as parseMove; a
	 * leading "CC" marks a restart and is skipped.
	 */
	public void parseMoveHistory(String param) {
		try {
			JSONArray joParam = new JSONArray(param);
			int j = 0;
			String ii = joParam.get(0).toString();
			
			this.moveHistory = new MoveHistory();
			
			// If the board does not exist yet, the restart is remembered and startGame applies it
			// after building the board.
			if (ii.equals("CC")) {
				j = 1;
				if (board == null) restartPending = true;
				else {
					board.restart();
					restartPending = false;
				}
 			} else restartPending = false;
			
			// Starts as true and is only changed by '-' or 'x', so any other sign keeps the
			// previous move's value.
			boolean captured = true;
						
			while (j < joParam.length()) {
				ii = joParam.get(j).toString();
				
				String symbol = String.valueOf(ii.charAt(0));
				String field = ii.substring(1, 3);
				String sign = String.valueOf(ii.charAt(3));
				if (sign.equals("-")) captured = false;
				else if (sign.equals("x")) captured = true;
				String destField = ii.substring(4, 6);
				String promoted = null;
				// Here a tail is taken only when the string is longer than six characters, so
				// plain moves get a null promotion.
				if (ii.length() > 6) {
					promoted = ii.substring(6);
				}
				
				this.moveHistory.addMove(symbol, field, destField, captured, promoted, ii);
				
				j++;
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}						
	}
	
	// setup a board position according to a FEN placement string
	private void setupPosition(String board, boolean whiteBottom) {

		// Walks the placement ranks from 8 down to 1, one '/'-separated group per rank, sending
		// each piece to myPieces or otherPieces by its letter case and pieceCount.
		myPieces = new ArrayList<PieceSprite>();
		otherPieces = new ArrayList<PieceSprite>();

		String str = board;

		// i is the rank number used in the square name, e.g. the first group describes rank 8.
		int i = 8;
		String rest;

		while (i >= 1) {

			// 47 is the character '/'; the last rank has no slash left, so the whole remainder is
			// used.
			if (str.indexOf(47) != -1) {
				int p = str.indexOf(47);
				rest = str.substring(0, p);
				str = str.substring(p + 1);
			} else rest = str;

			int j = 0;
			char nr = 'a';
			while (j < rest.length()) {
				int ii = rest.charAt(j);

				// Character codes above 56 ('8') are piece letters; digits '1' to '8' are counts
				// of empty squares.
				if (ii > 56) {
					String field = "" + nr + i;

					// Codes 65 to 96 cover uppercase (white) letters, 97 and above lowercase
					// (black) ones.
					if (ii >= 65 && ii < 97) {
						if (this.pieceCount == 4)
							this.myPieces.add(new PieceSprite(field, PieceType.fromChar((char) ii), this));
						else
							this.otherPieces.add(new PieceSprite(field, PieceType.fromChar((char) ii), this));
					}
					else if (ii >= 97) {
						if (this.pieceCount == 3)
							this.myPieces.add(new PieceSprite(field, PieceType.fromChar((char) ii), this));
						else
							this.otherPieces.add(new PieceSprite(field, PieceType.fromChar((char) ii), this));
					}

					// After placing a piece the file letter moves on by one; ii is set so the
					// shared assignment below keeps that value.
					nr++;
					ii = nr;
				} else {
					// A digit skips that many files: in "4P3", '4' moves nr from 'a' to 'e', 'P'
					// is placed on e and nr becomes 'f', then '3' moves it to 'i' at the end of
					// the rank.
					ii = ii - 48;
					ii = nr + ii;
				}

				nr = (char) ii;
				j++;
			}
			i--;
		}
	}
	
	/**
	 * myWin is true only when the player id matches mine; any other or unknown player counts as
	 * not my win.
	 */
	public void handleEndOfGame(String param, String player) {
		boolean myWin = false;		
		if (extractId(player).equals(String.valueOf(myGGId))) myWin = true;
		else if (extractId(player).equals(String.valueOf(otherGGId))) myWin = false;
		
		// Each result type is mapped to a numeric code passed to board.endGame; an unrecognised
		// param changes nothing, and the board must already exist.
		if (param.equals("SURRENDER")) {			
			int result = 4;
			if (myWin) result = 103;
			board.endGame(result);
		} 
		else if (param.equals("NORMAL")) {
			int result = 102;
			if (myWin) result = 101;
			board.endGame(result);
		}
		else if (param.equals("DRAW")) {			
			// DRAW and PAT both use code 100.
			board.endGame(100);			
		}
		else if (param.equals("PAT")) {			
			board.endGame(100);			
		}
	}
	
	/**
	 * Puts a fresh loading scene in place, drops the board, and relaunches the game against the
	 * same opponent with game id 16.
	 */
	public void resetGame() {
		this.scene = new org.anddev.andengine.d.c.b_2();
		scene.a(new org.anddev.andengine.d.c.a.b_2(0, 0, 0));
		addLoadingScreen(scene);
		a.a(scene);
		
		board = null;
		boardActive = false;
		
		// boardActive is false from here until startGame builds a new board.
		GameLauncher.startGame(this, otherGGId, 16, true);
	}
		
	/**
	 * Returns the text before the first underscore, e.g. "1234_x" gives "1234"; a string without
	 * an underscore, or one starting with it, comes back unchanged.
	 */
	protected String extractId(String in) {
		int p = in.indexOf("_");
		String out;
		if (p > 0) {
			out = in.substring(0, p);
		} else out = in;
		return out;
	}
	
	/**
	 * If the id matches neither player, myTurn keeps its old value; the board is updated only when
	 * it already exists, and the caller gets the resulting value.
	 */
	public boolean updateTurn(String param) {	
		if (this.extractId(param).equals(String.valueOf(myGGId)))
			myTurn = true;
		else if (this.extractId(param).equals(String.valueOf(otherGGId)))
			myTurn = false;
		
		if (board != null) board.setMyTurn(myTurn);
		return myTurn;
	}
	
	/**
	 * Maps a piece type to its frame in pieceTiles, following the order in which loadGameTextures
	 * lists the files; a type not listed returns -1.
	 */
	public int getPieceIndex(PieceType piece) {
		int i = -1;
		switch(piece) {
			case PAWN_B: i = 0; break;
			case ROOK_B: i = 1; break;
			case QUEEN_B: i = 2; break;
			case KNIGHT_B: i = 3; break;
			case KING_B: i = 4; break;
			case BISHOP_B: i = 5; break;
			case PAWN_W: i = 6; break;
			case ROOK_W: i = 7; break;
			case QUEEN_W: i = 8; break;
			case KNIGHT_W: i = 9; break;
			case KING_W: i = 10; break;
			case BISHOP_W: i = 11; break;
		}
		return i;
	}
	
	/**
	 * Converts algebraic notation to a board cell and returns the matching Field, or null when
	 * none is found.
	 */
	public Field findSquare(String param) {
		Field result = null;
	
		int firstLetter = param.charAt(0);
		int secondLetter = Integer.parseInt(param.substring(1));
		int row, column;
		// With whiteBottom true, columns are mirrored and rows counted from rank 1: "e2" gives
		// column 8 - 4 - 1 = 3 and row 1.
		if (whiteBottom) {
			column = firstLetter - 97;
			column = 8 - column - 1;
			
			row = secondLetter - 1;
		} else {
			column = firstLetter - 97;
			// Otherwise columns run a to h and rows count down from rank 8: "e2" gives column 4
			// and row 6.
			row = 8 - secondLetter;
		}
		
		int i = 0;
		// Linear scan; the first square with the computed column and row wins.
		while (i < squares.size()) {
			Cell c = squares.get(i).getCell();
			if (c.getColumn() == column && c.getRow() == row) {
				result = squares.get(i);
				break;
			}
			i++;
		}
		return result;
	}
	
	/**
	 * The controller field holds the GameController created in onCreateGame, so this cast works
	 * after that call.
	 */
	public GameController getController() {
		return (GameController) controller;
	}
	
}
