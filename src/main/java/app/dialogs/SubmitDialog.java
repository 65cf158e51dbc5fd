package app.dialogs;

/** A dialog whose button sends what was entered (ClickDispatcher kind 13 disables the button first). */
public interface SubmitDialog {
    void submit();
}
