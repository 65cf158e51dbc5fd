/*
 * Clears the ship groups and setup positions and marks setup unfinished, then gives every ship
 * view its type's bitmap and a fresh DragLayoutParams built from that type's two constants.
 */
package pl.pellefen.games.ships;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Arrays;

import pl.pellefen.games.ships.drag.DragLayoutParams;

/** Takes every ship off the grid, back to its starting place and lying. */
public class ResetShipsTask implements Runnable {
    private final ShipsGame game;

    public ResetShipsTask(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.shipGroups.clear();
        // Each slot is set to null, so no old placement survives the reset.
        Arrays.fill(game.setupPositions, null);
        game.setupComplete = false;
        Bitmap[] bitmaps = {game.shipBitmap1, game.shipBitmap2, game.shipBitmap3, game.shipBitmap4};
        int[][] places = {{ShipsGame.shipWidth1, ShipsGame.shipHeight1}, {ShipsGame.shipWidth2, ShipsGame.shipHeight2},
                {ShipsGame.shipWidth3, ShipsGame.shipHeight3}, {ShipsGame.shipWidth4, ShipsGame.shipHeight4}};
        for (int i = 0; i < game.shipViews.size(); i++) {
            // Views are typed by index: 0 to 3 are type 0, 4 to 6 type 1, 7 and 8 type 2 and the
            // rest type 3; for example, index 5 gets the second bitmap.
            int type = i < 4 ? 0 : i < 7 ? 1 : i < 9 ? 2 : 3;
            ImageView view = game.shipViews.get(i);
            view.setImageBitmap(bitmaps[type]);
            view.setLayoutParams(new DragLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, places[type][0], places[type][1]));
        }
    }
}
