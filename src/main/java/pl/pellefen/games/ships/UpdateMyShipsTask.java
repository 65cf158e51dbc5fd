/*
 * Recounts the ships still to be placed from the game's current placements and writes one count
 * into each length's counter view, skipping counters that are absent.
 */
package pl.pellefen.games.ships;

import android.widget.TextView;

/** Shows, for each ship length, how many ships are still to be placed. */
public class UpdateMyShipsTask implements Runnable {
    private final ShipsGame game;
    private final int placed;

    public UpdateMyShipsTask(ShipsGame game, int placed) {
        this.game = game;
        this.placed = placed;
    }

    @Override
    public void run() {
        // The starting fleet is four one-cell, three two-cell, two three-cell and one four-cell
        // ship. A placement of length n takes one from slot n-1, so two placed one-cell ships
        // leave 2 in slot 0.
        int[] left = {4, 3, 2, 1};
        for (ShipPlacement placement : game.shipGroups) {
            int size = placement.getCells().size();
            // Lengths outside 1 to 4 are not counted, which keeps the index inside the array.
            if (size >= 1 && size <= 4) {
                left[size - 1]--;
            }
        }
        TextView[] counters = {game.ship1Counter, game.ship2Counter, game.ship3Counter, game.ship4Counter};
        for (int i = 0; i < counters.length; i++) {
            if (counters[i] != null) {
                counters[i].setText(String.valueOf(left[i]));
            }
        }
    }
}
