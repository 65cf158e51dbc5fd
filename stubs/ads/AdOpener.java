// Stand-in for the ads SDK's overlay opener, merged with small parse helpers (shrunk): opening an ad
// overlay does nothing here.
package ads;

import android.content.Context;

public class AdOpener {
    public AdOpener() {
    }

    public static void open(Context context, Object adResponse, Object info, Object content, Object loadContext,
            Object extra) {
    }

    public static void open(Context context, Object extra) {
    }

    // The notification state named by its label ("NS_READ") or code; unmatched values give the first state.
    @SuppressWarnings("unchecked")
    public static <T> T parseInteger(String state) {
        try {
            Class<?> type = Class.forName("app.notifications.NotificationState");
            Object[] states = type.getEnumConstants();
            for (Object candidate : states) {
                if (String.valueOf(type.getField("label").get(candidate)).equals(state)
                        || String.valueOf(type.getField("code").get(candidate)).equals(state)) {
                    return (T) candidate;
                }
            }
            return (T) states[0];
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The emoticon image densities packaged with the app, sorted; none are packaged here.
    public static int[] loadSizes(Context context) {
        return new int[0];
    }
}
