package holders;

/**
 * The theme option a settings screen shows and changes.
 */
public class ThemeOptionHolder {
    public Object value;
}
