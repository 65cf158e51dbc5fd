package assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Text files bundled with the app. */
public final class Validator {
    private Validator() {
    }

    /** The asset's whole text (UTF-8); a missing asset throws. */
    public static String readAssetText(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
