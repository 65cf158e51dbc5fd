package pl.pellefen.games.faller;

import android.view.View;

import pl.pellefen.R;

/** Clears and hides the word field for a new round, on the UI thread. */
public class StateResetRunnable implements Runnable {
    private final FallerGame game;

    public StateResetRunnable(FallerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        game.passwordInput.setText("");
        game.findViewById(R.id.faller_passwd_setup).setVisibility(View.GONE);
    }
}
