// Stand-in for Material's TextInputLayout dropdown-menu end icon.
package app.textfield;

public class DropdownIcon {
    public void toggle() {
    }
}
