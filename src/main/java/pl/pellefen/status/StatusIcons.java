/*
 * Maps a numeric presence status to the drawable resource of its full-size icon.
 */
package pl.pellefen.status;

import pl.pellefen.R;

/**
 * Icons of the presence statuses (protocol status codes).
 */
public final class StatusIcons {
    private StatusIcons() {
    }

    public static int forStatus(int status) {
        // Seven codes have their own icons. Any other value, including 0 and negative ones, falls
        // to the unavailable icon; for example, forStatus(5) returns ic_status_unavailable.
        switch (status) {
            case 2:
                return R.drawable.ic_status_available;
            case 3:
                return R.drawable.ic_status_busy;
            case 6:
                return R.drawable.ic_status_blocked;
            case 20:
                return R.drawable.ic_status_invisible;
            case 23:
                return R.drawable.ic_status_talk_to_me;
            case 33:
                return R.drawable.ic_status_do_not_disturb;
            case 40:
                return R.drawable.ic_status_available_summer;
            default:
                return R.drawable.ic_status_unavailable;
        }
    }
}
