/*
 * Builds provider authorities by prefixing a fixed dotted package prefix; authority is computed
 * once when the class loads.
 */
package app.jsbridge;

import android.text.TextUtils;

public abstract class ProviderAuthority {
    public static final String authority = buildAuthority("fileprovider");

    public static String buildAuthority(String path) {
        if (!TextUtils.isEmpty(path))
            return "pl.pellefen.".concat(path);
        // TextUtils.isEmpty is true for both null and "", so either one throws.
        throw new IllegalArgumentException("Path cannot be empty");
    }
}
