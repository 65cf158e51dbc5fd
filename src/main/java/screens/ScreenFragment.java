package screens;

import android.os.Bundle;

/**
 * A screen fragment of the older chat screens; T0 sets its arguments.
 */
public class ScreenFragment extends androidx.fragment.app.Fragment {
    public void T0(Bundle arguments) {
        setArguments(arguments);
    }
}
