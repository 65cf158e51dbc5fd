package app.styles;

/** The attributes the notification view reads: its accent colour (0), from the theme unless the layout sets it. */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] NotificationView = {android.R.attr.colorAccent};
}
