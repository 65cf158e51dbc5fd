// Stands in for Compose's KeyEvent.type (1 key up, 2 key down, 0 unknown).
package keys;

import android.view.KeyEvent;

public final class Validator {
    private Validator() {
    }

    public static int getType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
