/*
 * Runs a two-player card game screen on a rendering engine and turns the server's JSON state into
 * card sprites. onCreateGame reads the session extras and builds the GameController. onStart
 * checks the graphics with loadResources, then starts and connects that controller. The engine
 * callbacks a(), b() and c() size the render area, load the loading-screen images and build the
 * first scene. populatePlayers, setRoundData and setBidData copy incoming JSON into public fields,
 * which TableView, CardSprite and GameController can read, since each is built with this activity.
 */
package pl.pellefen.games.thousand;

import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.pellefen.R;
import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.ScreenDensity;
import pl.pellefen.commons.SdCardUtils;
import pl.pellefen.events.ActiveProfileEvent;
import pl.pellefen.games.commons.GameActivity;
import pl.pellefen.games.commons.GameLauncher;
import pl.pellefen.games.commons.GameResources;
import pl.pellefen.profiles.Profile;

/**
 * The activity is passed twice to the GameController built in onCreateGame, once as its first
 * argument and once as its second.
 */
public class ThousandGame extends GameActivity 
			       implements GestureOverlayView.OnGesturePerformedListener, pl.pellefen.games.commons.GameCallback {

	public static final String GAME_CODE_CLASSNAME = "PhoenixThousand";
	private static final String GAME_CODENAME = "PhoenixThousandZ";
	
	/**
	 * Passed to GameLauncher.startGame in resetGame and returned by getGameId.
	 */
	private static final int GAME_ID = 17;
	
	public TableView table;
	
	public DisplayMetrics displayMetrics;
	
	/**
	 * Stays -1 until setRoundData gets a round value other than -1.
	 */
	public int roundNumber = -1;
	public int lastRound   = -1;
	
	/**
	 * Set by readIntentExtras. onStart treats a null token or a non-positive id as a session
	 * without login and then never calls loadResources.
	 */
	public String  imToken;
	public int	   myGGId;
	public int	   otherGGId;
	public String  myShowName;
	public String  otherShowName;
	/**
	 * Hold the resource directory and resource URL extras, which loadResources passes on to
	 * GameResources.
	 */
	private String myExtra;
	private String otherExtra;
	
	/**
	 * Holds the last table card array given to setRoundData or setBidData. populatePlayers
	 * declares a local with the same name and does not touch this field.
	 */
	public JSONArray cardsData;
	public JSONArray myCardsJson;
	public JSONArray tableCards;
	
	public boolean gameFinished;
	public int bottomOffset = 0; // extra bottom margin on low densities
	
	/**
	 * Resets the token and both ids first, so an intent with no extras leaves imToken null and
	 * both ids at -1, which onStart reads as not logged in.
	 */
	protected void readIntentExtras(Intent i) {
		Bundle extras = i.getExtras();
		imToken       = null;
		myGGId        = -1;
		otherGGId     = -1;
		if (extras != null) {
			imToken       = extras.getString("imToken");

			// Bundle.getInt returns 0 for a missing key, so the onStart test for values greater
			// than 0 also rejects ids that were left out.
			myGGId        = extras.getInt("myGGId");
			otherGGId     = extras.getInt("otherGGId");

			// Show names and resource extras are only written when extras exist. Otherwise they
			// keep their earlier values.
			myShowName    = extras.getString("myShowName");
			otherShowName = extras.getString("otherShowName");
			
			myExtra 	  = extras.getString(GameLauncher.EXTRA_RESOURCES_DIR);
			otherExtra    = extras.getString(GameLauncher.EXTRA_RESOURCES_URL);
		}		
	}
	
	public GestureLibrary gestureLibrary;
	
	@Override
	protected void onCreateGame(Bundle pSavedInstanceState) {
		super.onCreateGame(pSavedInstanceState);
		readIntentExtras(getIntent());
		// controller has the base class's type. getGameView casts it back to GameController, and
		// that cast holds because the object is created here.
		controller = new GameController(this, this);
	}
	
	public boolean autoStart = true;
	
	public ArrayList<CardSprite> cards = new ArrayList<CardSprite>();
	
	@Override
	public void onGesturePerformed(GestureOverlayView overlay,
			Gesture gesture) {
		// Only the first prediction in the list is checked.
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		// We want at least one prediction
		if (predictions.size() > 0) {
			Prediction prediction = predictions.get(0);
			// We want at least some confidence in the result
			if (prediction.score > 1.0) {
				if ("up".equalsIgnoreCase(prediction.name)) {
					Toast.makeText(this, "Wybrano karte gestem", Toast.LENGTH_LONG).show();
				}
			}
		}
	}
	
	@Override
	public void d() {	
	}
	
	public org.anddev.andengine.c.a.b_2 camera;
	
	@Override
	public org.anddev.andengine.c.a_2 a() {
		// pixels kept out of the render surface height
		int buttonHeightPx = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0F, this.getResources().getDisplayMetrics())
				+ Math.ceil(25.0F * getResources().getDisplayMetrics().density));
		displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        		
		// The render height leaves out 40 dp plus ceil(25 × density) pixels. At density 1.5 that
		// is 60 + ceil(37.5) = 98, so a 1280-pixel display gives screenHeight 1182.
		this.screenHeight = displayMetrics.heightPixels - buttonHeightPx;
		this.camera = new org.anddev.andengine.c.a.b_2(0.0F, 0.0F, displayMetrics.widthPixels, screenHeight);
		// Both the camera and the resolution object get the full width and the reduced
		// screenHeight, and the options request PORTRAIT.
		final org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(false, org.anddev.andengine.c.c.b_2.PORTRAIT, 
				new org.anddev.andengine.c.c.a.c_2(displayMetrics.widthPixels, screenHeight), this.camera);
		engineOptions.a().a(true);
		
		return new org.anddev.andengine.c.a_2(engineOptions);
	}
	
	public org.anddev.andengine.opengl.c.d.d_2 loaderTile;
	
	@Override
	public void b() {
		// Loads the three images that showLoadingScreen needs right away. All the other images are
		// left to LoadResourcesTask.
		logo       = loadTextureRegion("1000_logo");
		background = loadTextureRegion("1000_background");
        this.loaderTile = loadTiledTexture("1000_loader_tile");
		new LoadResourcesTask(this).execute();
	}
	
	@Override
	public org.anddev.andengine.d.c.b_2 c() {
		this.a.a(new org.anddev.andengine.d.g.c_2());
        this.scene = new org.anddev.andengine.d.c.b_2();
        this.scene.a(new org.anddev.andengine.d.c.a.b_2(0.0f, 0.0f, 0.0f));
        ScreenDensity density = AdUtils.getScreenDensity(this.getApplicationContext());
        // The default size 15 applies to any density not listed below.
        int minFontSize = 15;
		// bottomOffset is only assigned for LDPI (6) and MDPI (8). Other densities keep its
		// current value, which starts at 0.
		if (density == ScreenDensity.LDPI) {
			bottomOffset = 6;
			minFontSize  = 10;
		} else if (density == ScreenDensity.MDPI) {
			bottomOffset = 8;
			minFontSize  = 13;
		} else if (density == ScreenDensity.HDPI) {
			minFontSize  = 20;
		} else if (density == ScreenDensity.XHDPI) {
			minFontSize  = 25;
		} else if (density == ScreenDensity.XXHDPI) {
			minFontSize  = 36;
		}
		// The font gets its own 512×256 atlas. The atlas and the font are each handed to the
		// engine before the scene is returned.
		this.textureAtlas = new org.anddev.andengine.opengl.c.a.a.a_2(512, 256, org.anddev.andengine.opengl.c.f.f);
		this.font = new org.anddev.andengine.opengl.b.a_2(this.textureAtlas, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), minFontSize, true, -1);
		this.a.i().a(this.textureAtlas);
		this.h().a(this.font);
		
		// The loading screen is placed on the new scene before it is returned.
		showLoadingScreen(scene);
        
        return this.scene;
	}
	
	public int screenHeight;
	
	/**
	 * Adds four entities to the given scene: the stretched background, the title, the animated
	 * loader and the waiting text. resetGame calls it again on the same scene.
	 */
	public void showLoadingScreen(org.anddev.andengine.d.c.b_2 scene) {
		// Does nothing once the activity is finishing, so a closing screen builds no new sprites.
		if (!isFinishing()) {
			// Horizontally the loader sits at the screen centre minus half of loaderTile.b(), and
			// vertically at 60% of screenHeight. With width 480 and b() of 64 it starts at x 208.
			final org.anddev.andengine.d.e.a_2 loadingAnim = new org.anddev.andengine.d.e.a_2(displayMetrics.widthPixels/2 - this.loaderTile.b() / 2, (float)this.screenHeight * 0.6f, this.loaderTile);
	    	loadingAnim.a(150L, true);
			// Despite its name, this local is built from background and given widthPixels and
			// screenHeight. The field logo is used for titleSprite.
			final org.anddev.andengine.d.e.d_2 logo = new org.anddev.andengine.d.e.d_2(0.0f, 0.0f, background);
			org.anddev.andengine.d.e.d_2 titleSprite = new org.anddev.andengine.d.e.d_2(displayMetrics.widthPixels/2 - this.logo.b() / 2, this.screenHeight/2 - 1.2f * this.logo.c(), this.logo);
			logo.e(displayMetrics.widthPixels);
			logo.f(this.screenHeight);
			
			// The text is centred using its measured width. With width 480 and textWidth 300 it
			// starts at x (480 − 300) / 2 = 90.
			int textWidth = font.b("Czekaj... Tasujemy karty...");
			org.anddev.andengine.d.f.a_2 loadingText = new org.anddev.andengine.d.f.a_2((displayMetrics.widthPixels - textWidth)/2, this.screenHeight/2, font, "Czekaj... Tasujemy karty...");
			scene.b(logo);
			scene.b(titleSprite);

			scene.b(loadingAnim);
			scene.b(loadingText);
		}
	}

	/**
	 * Builds the table only when both hasDeck and texturesLoaded are true; otherwise the call does
	 * nothing. Each call that passes creates a new TableView and replaces the field.
	 */
	public void setupTable() {
		if (hasDeck && texturesLoaded) {
			table = new TableView(this);
			this.table.a(0.0f, 0.0f);
			this.table.setPhase(phase);
			this.a.a(table);		
		}
	}
	
	public boolean myTurn;
	public boolean texturesLoaded;
	public boolean hasDeck;
	public boolean bidding;
	public boolean discardPhase;
	public boolean roundOver;
	public String  phase;
	public String  bidA;
	public String  bidB;
	public String  leadPlayer;
	public String  statusText;
	public String  myPoints;
	public String  otherPoints;
	public String  myPassState;
	public String  otherPassState;
	
	/**
	 * Only the id before the first underscore is compared. If it matches neither player, myTurn
	 * keeps its previous value.
	 */
	public void setActivePlayer(String gistName) {
		if (extractKey(gistName).equals(String.valueOf(myGGId))) {
			this.myTurn = true;
		} else if (extractKey(gistName).equals(String.valueOf(otherGGId))) {
			this.myTurn = false;
		}
	}
	
	/**
	 * Returns the text before the first underscore, so "42_7" gives "42". A string with no
	 * underscore is returned unchanged. A null argument throws NullPointerException.
	 */
	protected String extractKey(String aCombinedKey) {
		int underscorePosition = aCombinedKey.indexOf("_");
		// The test is greater than 0, so a leading underscore does not split: "_5" is returned
		// whole.
		if (underscorePosition > 0) {
			return aCombinedKey.substring(0, underscorePosition);
		} else {
			return aCombinedKey;
		}
	}
	
	/**
	 * Only "true", in any letter case, sets the flag. null or any other text sets gameFinished to
	 * false.
	 */
	public void setFlagFromString(String val) {
		gameFinished = Boolean.parseBoolean(val);
	}

	/**
	 * Rebuilds both hands from the player array. Each entry has "pn" for the player, plus "pgs",
	 * "pss" and "bid". The own entry also has "crd", a list of card names, and the opponent's has
	 * "ccnt", a card count.
	 */
	public void populatePlayers(JSONArray playersData) {
		try {			
			//clear previous deck
			this.myCards       = new ArrayList<CardSprite>();
			this.otherCards    = new ArrayList<CardSprite>();
			int x, i;
			
			// Checks every 100 ms until loadCardTextures has assigned cardBack, because every
			// position below comes from its dimensions. The calling thread is blocked while it
			// waits.
			while (cardBack == null) {
				Thread.sleep(100);
			}
			// phase must already be set, because a null phase throws here.
			if (phase.equals("GAMEPLAY")) {
				// Example with screenHeight 700, cardBack.c() of 100 and bottomOffset 8: in
				// GAMEPLAY, cardY is 700 − 190 − 8 = 502 and cardYOverlap is 482. In any other
				// phase they are 625 and 625 − 30 = 595.
				this.cardY        = (int)(this.screenHeight - 1.9 * cardBack.c() - bottomOffset);
				this.cardYOverlap = (int)(this.screenHeight - 2.1 * cardBack.c() - bottomOffset);
			} else {
				this.cardY        = (int)(this.screenHeight - 0.75 * cardBack.c());
				this.cardYOverlap = (int)(this.cardY - 0.3f * cardBack.c());						
			}
			// With c() of 100, otherCardY is −75 in every phase.
			this.otherCardY    = (int)(-0.75 * cardBack.c());
			
			// Entries whose "pn" id matches neither player are skipped.
			for (i = 0; i < playersData.length(); i++) {
				JSONObject playerData = playersData.getJSONObject(i);
				JSONArray  cardsData  = playerData.optJSONArray("crd");
				String     playerName = playerData.getString("pn");
				if (extractKey(playerName).equals(String.valueOf(myGGId))) {
					this.myPoints = playerData.optString("pgs");
					this.myPassState = playerData.optString("pss");
					this.bidA = playerData.getString("bid");
					// Centres a run of b() + (n − 1) × b()/4 units, using integer division. With
					// width 480, b() of 80 and 10 cards: 80 + 9 × 20 = 260, so x = (480 − 260) / 2
					// = 110, and each later card starts 20 further right.
					x = (displayMetrics.widthPixels - (this.cardBack.b() + (cardsData.length() - 1) * this.cardBack.b() / 4)) / 2;
					// Keeps the raw own-card JSON next to the sprites built from it.
					myCardsJson = cardsData;
					for (int c = 0; c < cardsData.length(); c++) {
						String cardName = cardsData.getString(c);
						CardSprite card = new CardSprite(this, cardName.toString(), x, this.cardY);
						x+= this.cardBack.b() / 4;
						myCards.add(card);
					}
				} else if (extractKey(playerName).equals(String.valueOf(otherGGId))) {
					// Only the opponent's card count is known, so the same centring uses "ccnt" in
					// place of a list length.
					this.bidB = playerData.getString("bid");
					this.otherPassState = playerData.optString("pss");
					this.otherPoints    = playerData.optString("pgs");
					int cardsCount = playerData.getInt("ccnt");
					x = (displayMetrics.widthPixels - (this.cardBack.b() + (cardsCount - 1) * this.cardBack.b() / 4)) / 2;
					for (int c = 0; c < cardsCount; c++) {
						// The opponent's cards get a null name, and the extra true argument is
						// only passed for these cards.
						CardSprite card = new CardSprite(this, null, x, this.otherCardY, true); //null card for opponent's
						x+= this.cardBack.b() / 4;
						otherCards.add(card);
					}
				}
			} 
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public ArrayList<CardSprite> myCards;
	public ArrayList<CardSprite> otherCards;
	
	public int cardY;
	public int cardYOverlap;
	public int otherCardY;
	
	/**
	 * Always replaces cardsData. A roundFinished of -1 means keep the current roundNumber.
	 */
	public void setRoundData(JSONArray tableCardsData, int roundFinished) {
		this.cardsData = tableCardsData;
		if (roundFinished != -1) {
			roundNumber = roundFinished;
		}
	}
	
	/**
	 * A null or empty lead player clears leadPlayer. Otherwise only the id before the first
	 * underscore is stored.
	 */
	public void setBidData(JSONArray tableCardsData, String currentLeadPlayer) {
		this.cardsData = tableCardsData;
		if (currentLeadPlayer == null || currentLeadPlayer.length() <= 0) {
			leadPlayer = null;
		} else {
			leadPlayer = extractKey(currentLeadPlayer);			
		}		
	}

	public org.anddev.andengine.opengl.c.a.a.a_2 textureAtlas;

	public org.anddev.andengine.opengl.c.d.b_2 background;
	public org.anddev.andengine.opengl.c.d.b_2 logo;
	public org.anddev.andengine.opengl.c.d.b_2 cardBack;
	public org.anddev.andengine.opengl.c.d.b_2 belka;
	public org.anddev.andengine.opengl.c.d.b_2 textIle;
	public org.anddev.andengine.opengl.c.d.b_2 textBidding;
	public org.anddev.andengine.opengl.c.d.b_2 textBiddingLose;
	public org.anddev.andengine.opengl.c.d.b_2 textBiddingWin;
	public org.anddev.andengine.opengl.c.d.b_2 textDiscard;
	public org.anddev.andengine.opengl.c.d.b_2 textChose;
	public org.anddev.andengine.opengl.c.d.b_2 trumpSprite;
	public org.anddev.andengine.opengl.c.d.b_2 colorSprite;
	public org.anddev.andengine.opengl.c.d.b_2 textPass;
	public org.anddev.andengine.opengl.c.d.b_2 textBackground;
	public org.anddev.andengine.opengl.c.d.b_2 textBackground2;
	public org.anddev.andengine.opengl.c.d.b_2 scoreSprite;
	public org.anddev.andengine.opengl.c.d.b_2 bombSmall;
	public org.anddev.andengine.opengl.c.d.b_2 bombBig;

	public org.anddev.andengine.opengl.c.d.b_2 buttonPlus;
	public org.anddev.andengine.opengl.c.d.b_2 buttonPlusN;
	public org.anddev.andengine.opengl.c.d.b_2 buttonMinus;
	public org.anddev.andengine.opengl.c.d.b_2 buttonMinusN;
	public org.anddev.andengine.opengl.c.d.b_2 buttonPass;
	public org.anddev.andengine.opengl.c.d.b_2 buttonPassN;

	public org.anddev.andengine.opengl.c.d.b_2 buttonOvertake;
	public org.anddev.andengine.opengl.c.d.b_2 buttonOvertakeN;
	public org.anddev.andengine.opengl.c.d.b_2 buttonUse;
	public org.anddev.andengine.opengl.c.d.b_2 buttonDont;
	public org.anddev.andengine.opengl.c.d.b_2 buttonDiscard;
	public org.anddev.andengine.opengl.c.d.b_2 buttonPlay;
	public org.anddev.andengine.opengl.c.d.b_2 messageSmall;
	public org.anddev.andengine.opengl.c.d.b_2 messageWait;
	public org.anddev.andengine.opengl.c.d.b_2 messageCant;
	public org.anddev.andengine.opengl.c.d.b_2 messageTrump;
	public org.anddev.andengine.opengl.c.d.b_2 messageBig;
	public org.anddev.andengine.opengl.c.d.b_2 messageLose;
	public org.anddev.andengine.opengl.c.d.b_2 messageWin;
	public org.anddev.andengine.opengl.c.d.b_2 messageDraw1;
	public org.anddev.andengine.opengl.c.d.b_2 messageDraw2;
	public org.anddev.andengine.opengl.c.d.b_2 boardSprite;
	public org.anddev.andengine.opengl.c.d.b_2 moveBackground;
	public org.anddev.andengine.opengl.c.d.b_2 move2Background;
	public org.anddev.andengine.opengl.c.d.b_2 buttonNo;
	public org.anddev.andengine.opengl.c.d.b_2 buttonOk2;
	public org.anddev.andengine.opengl.c.d.b_2 buttonOk;
	public org.anddev.andengine.opengl.c.d.b_2 buttonOther;
	public org.anddev.andengine.opengl.c.d.b_2 buttonMore;
	public org.anddev.andengine.opengl.c.d.b_2 buttonClose;
	
	
	public org.anddev.andengine.opengl.b.a_2 font;

	private org.anddev.andengine.d.c.b_2 scene;

	/**
	 * Returns the layout resource id.
	 */
	@Override
	protected int p() {
		return R.layout.thousand_game_layout;
	}

	/**
	 * Returns the id of the render surface view inside that layout.
	 */
	@Override
	protected int q() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	/**
	 * Every name here also appears in loadResources, which makes sure the files exist. A new image
	 * needs its name added in both places.
	 */
	public void loadCardTextures() {
		cardBack = loadTextureRegion("1000_card_back");
		belka = loadTextureRegion("1000_belka");
		textIle = loadTextureRegion("1000_tekst_ile");
		textBidding = loadTextureRegion("1000_tekst_licytacja");
		textBiddingLose = loadTextureRegion("1000_tekst_licytacja_lose");
		textBiddingWin = loadTextureRegion("1000_tekst_licytacja_win");
		textDiscard = loadTextureRegion("1000_tekst_odrzuc");
		textChose = loadTextureRegion("1000_tekst_wybral");
		trumpSprite = loadTextureRegion("1000_atut");
		textPass = loadTextureRegion("1000_tekst_pas");
		
		textBackground = loadTextureRegion("1000_tekst_background");
		textBackground2 = loadTextureRegion("1000_tekst_background_2");
		buttonPlus = loadTextureRegion("1000_button_plus");
		buttonPlusN = loadTextureRegion("1000_button_plus_n");
		buttonMinus = loadTextureRegion("1000_button_minus");
		buttonMinusN = loadTextureRegion("1000_button_minus_n");
		boardSprite = loadTextureRegion("1000_pole");
		buttonPass = loadTextureRegion("1000_button_pas");
		buttonPassN = loadTextureRegion("1000_button_pas_n");
		buttonOvertake = loadTextureRegion("1000_button_przebij");
		buttonOvertakeN = loadTextureRegion("1000_button_przebij_n");
		buttonDiscard = loadTextureRegion("1000_button_odrzut");
		buttonPlay = loadTextureRegion("1000_button_graj");
		moveBackground = loadTextureRegion("1000_ruch_background");
		move2Background = loadTextureRegion("1000_ruch2_background");
		buttonOk2 = loadTextureRegion("1000_button_ok2");		
		buttonOk = loadTextureRegion("1000_button_ok");
		buttonNo = loadTextureRegion("1000_button_no");
		buttonOther = loadTextureRegion("1000_button_inne");
		buttonMore = loadTextureRegion("1000_button_jeszcze");
		buttonClose = loadTextureRegion("1000_button_zamknij");
		messageSmall = loadTextureRegion("1000_komunikat_small");
		messageWait = loadTextureRegion("1000_komunikat_wait");
		messageCant = loadTextureRegion("1000_komunikat_cant");
		scoreSprite = loadTextureRegion("1000_punktacja");
		bombSmall = loadTextureRegion("1000_bomb_small");
		messageTrump = loadTextureRegion("1000_komunikat_atut");
		messageBig = loadTextureRegion("1000_komunikat_big");
		messageLose = loadTextureRegion("1000_komunikat_lose");
		messageWin = loadTextureRegion("1000_komunikat_win");
		messageDraw2 = loadTextureRegion("1000_komunikat_remis2");
		messageDraw1 = loadTextureRegion("1000_komunikat_remis1");
		bombBig = loadTextureRegion("1000_bomb_big");
		buttonUse = loadTextureRegion("1000_button_use");
		buttonDont = loadTextureRegion("1000_button_dont");
	}

	/**
	 * The suit name is lowercased before it is appended, so "Red" loads "1000_kolor_red".
	 */
	public void loadSuitCard(String color) {
		colorSprite = loadTextureRegion("1000_kolor_" + color.toLowerCase());
	}

	/**
	 * Clears tableCards, puts the loading screen back on the existing scene, and asks GameLauncher
	 * to start the same game again against otherGGId.
	 */
	public void resetGame() {
		this.tableCards = null;
		showLoadingScreen(scene);
		this.a.a(scene);
		GameLauncher.startGame(this, otherGGId, GAME_ID, true);
	}

    @Override
    public org.anddev.andengine.opengl.b.c_2 h() {
            return this.a.j();
    }
    
	/**
	 * The controller starts only when resources are available, or when the session has no login
	 * and the check is skipped.
	 */
	@Override
	public void onStart() {
		super.onStart();
        // Short-circuit order matters: loadResources runs only when both ids are positive and a
        // token exists. Only its failure takes this branch.
        if (myGGId > 0 && otherGGId > 0 && imToken != null && !loadResources()) {
        	// The message depends on whether the SD card is mounted. Either way the activity
        	// finishes without starting the controller.
        	if (SdCardUtils.isMounted()) {
        		Toast.makeText(getApplicationContext(), R.string.download_gfx_could_not_download, Toast.LENGTH_LONG).show();
        	} else {
        		Toast.makeText(getApplicationContext(), R.string.game_parse_error_no_sd, Toast.LENGTH_LONG).show();
        	}
        	this.finish();
        } else {
        	// start runs before connect.
        	controller.start();
        	controller.connect(getConnectionInfo());
    		// The profile event is posted only when a profile exists.
    		Profile myProfile = getProfile();
			if (myProfile != null) {
				EventBus.getDefault().post(new ActiveProfileEvent(myProfile.getId()));
			}
        }
	}
	
	public GameController getGameView() {
		return (GameController)controller;
	}

	/**
	 * Stopping always ends the activity. The controller is stopped and the active-game record for
	 * otherGGId is cleared before the base class's onStop runs.
	 */
	@Override
	public void onStop() {
		this.finish();
		controller.stop();
		GameLauncher.clearActiveGame(getApplicationContext(), otherGGId);
		super.onStop();
	}

	@Override
	public int getGameId() {
		return GAME_ID;
	}

	/**
	 * getGameKey returns the codename and getGameTitle the class name; the constants are not
	 * interchangeable.
	 */
	@Override
	public String getGameKey() {
		return GAME_CODENAME;
	}

	@Override
	public String getGameTitle() {
		return GAME_CODE_CLASSNAME;
	}

	private GameResources resourceLoader;
	
	/**
	 * Lists every image the game uses: the three loading-screen ones first, then the same names
	 * loadCardTextures reads. It returns whether GameResources could load them all, using the
	 * directory and URL extras.
	 */
	public boolean loadResources() {
		ArrayList<String> gfxList = new ArrayList<String>();
		gfxList.add("1000_logo");
		gfxList.add("1000_background");
		gfxList.add("1000_loader_tile");
		gfxList.add("1000_card_back");
		gfxList.add("1000_belka");
		gfxList.add("1000_tekst_ile");
		gfxList.add("1000_tekst_licytacja");
		gfxList.add("1000_tekst_licytacja_lose");
		gfxList.add("1000_tekst_licytacja_win");
		gfxList.add("1000_tekst_odrzuc");
		gfxList.add("1000_tekst_wybral");
		gfxList.add("1000_atut");
		gfxList.add("1000_tekst_pas");
		
		gfxList.add("1000_tekst_background");
		gfxList.add("1000_tekst_background_2");
		gfxList.add("1000_button_plus");
		gfxList.add("1000_button_plus_n");
		gfxList.add("1000_button_minus");
		gfxList.add("1000_button_minus_n");
		gfxList.add("1000_pole");
		gfxList.add("1000_button_pas");
		gfxList.add("1000_button_pas_n");
		gfxList.add("1000_button_przebij");
		gfxList.add("1000_button_przebij_n");
		gfxList.add("1000_button_odrzut");
		gfxList.add("1000_button_graj");
		gfxList.add("1000_ruch_background");
		gfxList.add("1000_ruch2_background");
		gfxList.add("1000_button_ok2");		
		gfxList.add("1000_button_ok");
		gfxList.add("1000_button_no");
		gfxList.add("1000_button_inne");
		gfxList.add("1000_button_jeszcze");
		gfxList.add("1000_button_zamknij");
		gfxList.add("1000_komunikat_small");
		gfxList.add("1000_komunikat_wait");
		gfxList.add("1000_komunikat_cant");
		gfxList.add("1000_punktacja");
		gfxList.add("1000_bomb_small");
		gfxList.add("1000_komunikat_atut");
		gfxList.add("1000_komunikat_big");
		gfxList.add("1000_komunikat_lose");
		gfxList.add("1000_komunikat_win");
		gfxList.add("1000_komunikat_remis2");
		gfxList.add("1000_komunikat_remis1");
		gfxList.add("1000_bomb_big");
		gfxList.add("1000_button_use");
		gfxList.add("1000_button_dont");
		// Releases any earlier loader first, so a repeated onStart does not keep two GameResources
		// alive.
		if (resourceLoader != null) {
			resourceLoader.release();
		}
		resourceLoader = new GameResources(this, gfxList,
								 myExtra, otherExtra
				                        );
		// false sends onStart down its failure branch, which shows a message and finishes the
		// activity.
		return resourceLoader.load();
	}

}
