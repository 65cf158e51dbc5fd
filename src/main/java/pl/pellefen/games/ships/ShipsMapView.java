/*
 * Draws a 10x10 minimap over act.missBitmap. In mapMode 2 it shows the player's ships with the
 * hits and misses they received; in mapMode 3 it shows the shots the player sent. initialize()
 * must run before drawing, because buildCells() fills act.ownGrid with the pixel positions every
 * draw step reads. drawShips and drawShots turn JSON string entries into ShipSprite objects and
 * cache them in their list. They reuse that list until it is empty or act.boardChanged is set.
 */
package pl.pellefen.games.ships;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import pl.pellefen.commons.AdUtils;
import pl.pellefen.commons.ScreenDensity;

public class ShipsMapView extends View {

	private Canvas mapCanvas;
	private ShipsGame act;
	private int cellS;
	/**
	 * Pixel offsets added to every cell position; they stay 0 except on XHDPI and XXHDPI screens.
	 */
	private int pcH = 0;
	private int pcW = 0;

	/**
	 * Sprite caches for mapMode 2 and 3; onDraw empties both when act.myBoardChanged is set, which
	 * forces a rebuild on that frame.
	 */
	public ArrayList<ShipSprite> shipSprites = new ArrayList<ShipSprite>();
	public ArrayList<ShipSprite> shotSprites = new ArrayList<ShipSprite>();

	public ShipsMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShipsMapView(Context context) {
		super(context);
	}

	public ShipsMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void initialize() {

		act = (ShipsGame) this.getContext();
		
		// posun siatki
		
		if (AdUtils.getDensity(getContext()) == ScreenDensity.XHDPI) {
			
			pcW = 8; pcH = 4;
			
		} else if (AdUtils.getDensity(getContext()) == ScreenDensity.XXHDPI) {

			pcW = 8; pcH = 4;

		}

		// Must follow the density check, since buildCells bakes pcW and pcH into every cell.
		buildCells();

		Canvas canvas = new Canvas();
		if (act.missBitmap != null)
			canvas.drawBitmap(act.missBitmap, 0, 0, null);
		mapCanvas = canvas;

	}

	public void buildCells() {

		// Needs act.minimapGreen loaded and act.ownGrid at least 10x10.
		cellS = act.minimapGreen.getWidth();

		for (int i = 0; i < 10; i++) {

			for (int j = 0; j < 10; j++) {

				// Column j sets x and row i sets y, with cells cellS+1 pixels apart; with cellS 20
				// and pcW 8, j 3 gives x = 21*3+8 = 71.
				act.ownGrid[i][j] = new GridCell(
						((cellS + 1) * j) + pcW,
						((cellS + 1) * i) + pcH,
						i, j);

			}

		}

	}

	public Bitmap getBitmap() {
		return act.missBitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		if (act.myBoardChanged) {

			shipSprites = new ArrayList<ShipSprite>();
			shotSprites = new ArrayList<ShipSprite>();

			act.myBoardChanged = false;

		}

		if (act.missBitmap != null)
			canvas.drawBitmap(act.missBitmap, 0, 0, null);

		// Sprites are drawn only while the game is active: mapMode 2 draws shipSprites and mapMode 3
		// draws shotSprites.
		if (act.active)
			switch (act.mapMode) {

			case 2:
			case 3:

				if (act.mapMode == 2) {

					drawShips(canvas);

				} else if (act.mapMode == 3) {

					drawShots(canvas);

				}

				break;
			}

	}

	public void drawShips(Canvas canvas) {

		// The order sprites are added is the draw order: ship segments, received misses, received
		// hits, then the current cell, so later markers cover earlier ones.
		if (shipSprites.size() <= 0 || act.boardChanged) {

			JSONArray bs1 = act.myShips;

			// zranione
			JSONArray bs3 = act.hitsReceived;

			// zabite
			JSONArray bs2 = act.missesReceived;

			char[] ar = null;

			if (bs1 != null) {

				ar = null;

				// kept across iterations: an unknown orientation re-adds the previous sprite
				ShipSprite ship = null;

				for (int i = 0; i < bs1.length(); i++) {

					try {

						ar = bs1.getString(i).toCharArray();

					} catch (JSONException e) {

						e.printStackTrace();

					}

					// Each ship entry is four single digits: orientation, first ownGrid index,
					// second ownGrid index, length. For example "0354" starts at ownGrid[3][5] and
					// has four segments; a non-digit makes parseInt throw.
					int length = Integer.parseInt(String.valueOf(ar[3]));
					int type = Integer.parseInt(String.valueOf(ar[0]));

					int leftX = Integer.parseInt(String.valueOf(ar[1]));
					int topY = Integer.parseInt(String.valueOf(ar[2]));

					// dllx holds the cell's top and dlly its left, so each ShipSprite gets left
					// then top, matching getLeft()/getTop() in the draw loop.
					int dllx = act.ownGrid[leftX][topY].getTop();
					int dlly = act.ownGrid[leftX][topY].getLeft();

					for (int x = 0; x < length; x++) {

						// Orientation 0 steps the left coordinate by cellS+1 per segment, and 1
						// steps the top; with cellS 20, segment 2 sits 42 pixels from the first
						// cell.
						if (type == 0) {

							// horizontal
							ship = new ShipSprite(this,
									1,
									dlly + (x * (cellS + 1)), dllx);

						} else if (type == 1) {

							// vertical
							ship = new ShipSprite(this,
									1, dlly, dllx
											+ (x * (cellS + 1)));
						}

						shipSprites.add(ship);

					}

				}

			}

			if (bs2 != null) {

				for (int i = 0; i < bs2.length(); i++) {

					try {

						ar = bs2.getString(i).toCharArray();

					} catch (JSONException e) {

						e.printStackTrace();

					}

					// Sunk and hurt entries are two single digits that index act.ownGrid.
					int leftX = Integer.parseInt(String.valueOf(ar[0]));
					int topY = Integer.parseInt(String.valueOf(ar[1]));

					int dllx = act.ownGrid[leftX][topY].getTop();
					int dlly = act.ownGrid[leftX][topY].getLeft();

					ShipSprite ship = new ShipSprite(this,
							2, dlly, dllx);

					shipSprites.add(ship);

				}

			}

			// ranni
			if (bs3 != null) {

				for (int i = 0; i < bs3.length(); i++) {

					try {

						ar = bs3.getString(i).toCharArray();

					} catch (JSONException e) {

						e.printStackTrace();

					}

					int leftX = Integer.parseInt(String.valueOf(ar[0]));
					int topY = Integer.parseInt(String.valueOf(ar[1]));

					int dllx = act.ownGrid[leftX][topY].getTop();
					int dlly = act.ownGrid[leftX][topY].getLeft();

					// Received hits get type 0 (hitBitmap), drawn over any ship segment in the
					// same cell.
					ShipSprite ship = new ShipSprite(this,
							0, dlly, dllx);

					shipSprites.add(ship);

				}

			}

			// NOWY STRZAL
			if (act.currentCell != null) {

				int dllx = act.ownGrid[act.currentCell.getRow()][act.currentCell.getColumn()].getTop();
				int dlly = act.ownGrid[act.currentCell.getRow()][act.currentCell.getColumn()].getLeft();

				ShipSprite ship = new ShipSprite(this,
						3, dlly, dllx);

				shipSprites.add(ship);

			}

			// Clearing the flag lets later frames reuse the cache; drawShots shares this flag, so
			// whichever mode rebuilds first clears it.
			act.boardChanged = false;

		}

		for (int i = 0; i < shipSprites.size(); i++) {

			ShipSprite shipSprite = shipSprites.get(i);

			// Type 1 draws minimapGreen, 0 hitBitmap, 2 minimapBlack and 3 lastMoveMinimap; other
			// types draw nothing.
			if (shipSprite.getType() == 1)
				canvas.drawBitmap(act.minimapGreen, shipSprite.getLeft(),
						shipSprite.getTop(), null);
			else if (shipSprite.getType() == 0)
				canvas.drawBitmap(act.hitBitmap, shipSprite.getLeft(),
						shipSprite.getTop(), null);

			else if (shipSprite.getType() == 2)
				canvas.drawBitmap(act.minimapBlack, shipSprite.getLeft(),
						shipSprite.getTop(), null);
			else if (shipSprite.getType() == 3)
				canvas.drawBitmap(act.lastMoveMinimap, shipSprite.getLeft(),
						shipSprite.getTop(), null);

		}

	}

	public void drawShots(Canvas canvas) {

		// Sent misses are added before sent hits, so a hit covers a miss in the same cell.
		if (shotSprites.size() <= 0 || act.boardChanged) {

			JSONArray m1 = act.hitsSent;
			JSONArray m2 = act.missesSent;

			char[] ar = null;

			int ind = 0;

			if (m2 != null) {

				for (int i = 0; i < m2.length(); i++) {

					ind = 0;

					try {

						ar = m2.getString(i).toCharArray();

					} catch (JSONException e) {

						e.printStackTrace();

					}

					// Each shot entry is two single digits used as ownGrid indexes, so each must
					// be 0 to 9.
					int leftX = Integer.parseInt(String.valueOf(ar[ind++]));
					int topY = Integer.parseInt(String.valueOf(ar[ind++]));

					// Here dllx is the left and dlly the top; the argument order, left then top,
					// is the same as in drawShips.
					int dllx = act.ownGrid[leftX][topY].getLeft();
					int dlly = act.ownGrid[leftX][topY].getTop();

					ShipSprite ship = new ShipSprite(this,
							2, dllx, dlly);

					shotSprites.add(ship);

				}

			}

			if (m1 != null) {

				for (int i = 0; i < m1.length(); i++) {

					ind = 0;

					try {

						ar = m1.getString(i).toCharArray();

					} catch (JSONException e) {

						e.printStackTrace();

					}

					int leftX = Integer.parseInt(String.valueOf(ar[ind++]));
					int topY = Integer.parseInt(String.valueOf(ar[ind++]));

					int dllx = act.ownGrid[leftX][topY].getLeft();
					int dlly = act.ownGrid[leftX][topY].getTop();

					ShipSprite ship = new ShipSprite(this,
							0, dllx, dlly);

					shotSprites.add(ship);

				}

			}

			act.boardChanged = false;

		}

		for (int i = 0; i < shotSprites.size(); i++) {

			ShipSprite shipSprite = shotSprites.get(i);

			if (shipSprite.getType() == 1)
				canvas.drawBitmap(act.minimapGreen, shipSprite.getLeft(),
						shipSprite.getTop(), null);
			else if (shipSprite.getType() == 0)
				canvas.drawBitmap(act.hitBitmap, shipSprite.getLeft(),
						shipSprite.getTop(), null);

			else if (shipSprite.getType() == 2)
				canvas.drawBitmap(act.minimapBlack, shipSprite.getLeft(),
						shipSprite.getTop(), null);

		}

	}

}
