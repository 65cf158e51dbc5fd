/*
 * After each edit, keeps the word field matching LETTER_PATTERN, checked in upper case, and marks
 * the word as not yet submitted.
 */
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
        // Finds the shortest prefix that fails and deletes its last character. For example, if
        // "AB1C" fails first at "AB1", i stops at 2 and the "1" goes; if no shorter prefix fails,
        // the last character goes. The deletion calls this watcher again on the shorter text.
        if (s.length() > 0 && !FallerGame.LETTER_PATTERN.matcher(s.toString().toUpperCase(Locale.ROOT)).matches()) {
            int i = 0;
            while (i < s.length() - 1 && FallerGame.LETTER_PATTERN.matcher(s.subSequence(0, i + 1).toString().toUpperCase(Locale.ROOT)).matches()) {
                i++;
            }
            s.delete(i, i + 1);
        }
        // Any edit, kept or trimmed, means the word has to be submitted again.
        game.passwordSubmitted = false;
    }
}
