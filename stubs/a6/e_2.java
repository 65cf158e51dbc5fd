// Stands in for a shrunk lock object and stack-trace trimmer that also lists the emoticon image densities shipped in the assets (melvebex/images/<dpi>/).
package a6;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

public final class e_2 {
    /** A stack trace's last trim: its first and last 512 frames. */
    public StackTraceElement[] g(StackTraceElement[] elements) {
        if (elements.length <= 1024) return elements;
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /** The densities, ascending; null when the assets hold none. */
    public static int[] loadSizes(Context context) {
        String[] names;
        try {
            names = context.getAssets().list("melvebex/images");
        } catch (IOException e) {
            return null;
        }
        if (names == null || names.length == 0) {
            return null;
        }
        int[] sizes = new int[names.length];
        int count = 0;
        for (String name : names) {
            try {
                sizes[count] = Integer.parseInt(name);
                count++;
            } catch (NumberFormatException ignored) {
            }
        }
        if (count == 0) {
            return null;
        }
        int[] result = Arrays.copyOf(sizes, count);
        Arrays.sort(result);
        return result;
    }
}
