package pl.pellefen.login;

/** Told when the soft keyboard shows (true) or hides (false). */
public interface SoftKeyboardListener {
    void onKeyboardStateChanged(boolean shown);
}
