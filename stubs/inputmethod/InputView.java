// Stands in for a text input session's view.
package inputmethod;

public class InputView {
    public android.view.View view;
}
