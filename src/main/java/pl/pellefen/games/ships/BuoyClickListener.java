package pl.pellefen.games.ships;

import android.view.View;

/** Puts a buoy on the target cell, or takes it away, as the buoy button is switched. */
public class BuoyClickListener implements View.OnClickListener {
    private final ShipsGame game;

    public BuoyClickListener(ShipsGame game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        GridCell target = game.dragFlags.targetCell;
        if (target != null) {
            game.getShipsClient().sendQuietly(game.buoyButton.isChecked() ? "BUOY" : "UNBUOY", target.code());
        }
    }
}
