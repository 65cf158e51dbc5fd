package theme;

import android.content.Context;
import android.util.TypedValue;

import graphics.Color;
import graphics.Colors;
import app.ui2.CompositionLocals;
import app.ui2.ThemeInfo;
import runtime.Invoker;
import tuples.Pair;

/** The settings screens' theme: the app theme around their content, and the top bar's colors. */
public final class ThemeContent {
    private ThemeContent() {
    }

    /** The top bar's container and content colors: the theme's primary color under white, grey when disabled. */
    public static Pair topBarColorPair(Context context, Object toolbarTheme, boolean enabled, Object composer) {
        TypedValue value = new TypedValue();
        int primary = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true) ? value.data : 0xff2f5fa8;
        long container = enabled ? Colors.color(primary & 0xffffffffL) : Colors.color(0xff9e9e9eL);
        return new Pair(new Color(container), new Color(Colors.WHITE));
    }

    public static void appTheme(boolean darkTheme, Object darkBackground, Object theme, Object modifier, Object content, Object composer, int changed, int defaults) {
        Invoker.content(content, null, composer, 0);
    }

    /** The app theme around a settings screen: it provides the top bar's colors (ThemeInfo, read by AppTopBar). */
    public static void defaultTheme(Object content, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        Pair colors = topBarColorPair(c.context, null, true, composer);
        boolean dark = (c.context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        ThemeInfo info = new ThemeInfo(((Color) colors.first).value, ((Color) colors.second).value, dark);
        c.provide(new Object[]{CompositionLocals.localStrings.a(info)}, content, 0);
    }
}
