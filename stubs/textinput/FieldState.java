// Stands in for a text field's state: currentValue is its value.
package textinput;

public class FieldState {
    public Object value;

    public Object currentValue() {
        return value;
    }
}
