// Stands in for a text input service's host: target is the view input goes to.
package inputmethod;

public class InputMethodHost {
    public Object target;
}
