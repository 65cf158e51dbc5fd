package styles;

/**
 * The theme colours a message row reads (in ascending id order, as obtainStyledAttributes needs):
 * 1 received bubble, 2 sent bubble, 3 sent text, 4 received text, 5 highlighted text.
 */
public final class MessagePartStyleable {
    public static final int[] STYLEABLE = {
        android.R.attr.colorForeground,
        android.R.attr.colorBackground,
        android.R.attr.textColorSecondary,
        android.R.attr.textColorPrimaryInverse,
        android.R.attr.colorControlNormal,
        android.R.attr.colorAccent,
    };

    private MessagePartStyleable() {
    }
}
