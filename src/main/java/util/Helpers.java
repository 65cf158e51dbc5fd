package util;

import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

/** Small helpers the activities share: null-safe equality, fragment arguments from an intent, trimming. */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The intent's extras, with its data uri and action, as a fragment's arguments. */
    public static Bundle toArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) return arguments;
        Bundle extras = intent.getExtras();
        if (extras != null) arguments.putAll(extras);
        if (intent.getData() != null) arguments.putParcelable("_uri", intent.getData());
        if (intent.getAction() != null) arguments.putString("_action", intent.getAction());
        return arguments;
    }

    public static CharSequence trim(CharSequence s) {
        return app.support.ActionNames.trim(s);
    }
}
