package pl.pellefen.games.faller;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/** Keeps the word field to what LETTER_PATTERN allows, dropping a character that breaks it. */
public class PasswordTextWatcher implements TextWatcher {
    private final FallerGame game;

    public PasswordTextWatcher(FallerGame game) {
        this.game = game;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && !FallerGame.LETTER_PATTERN.matcher(s.toString().toUpperCase(Locale.ROOT)).matches()) {
            s.delete(s.length() - 1, s.length());
        }
        game.passwordSubmitted = false;
    }
}
