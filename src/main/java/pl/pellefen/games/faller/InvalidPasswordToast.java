package pl.pellefen.games.faller;

import android.widget.Toast;

/** Tells the player that the word needs letters. */
public class InvalidPasswordToast implements Runnable {
    private final FallerGame game;

    public InvalidPasswordToast(FallerGame game) {
        this.game = game;
    }

    @Override
    public void run() {
        Toast.makeText(game, "Hasło musi zawierać litery", Toast.LENGTH_SHORT).show();
    }
}
