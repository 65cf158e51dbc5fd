/*
 * A Runnable that, when run, sets the activity title to both players' remaining time, for example
 * "1:05 / 0:30".
 */
package pl.pellefen.games.draughts;

import java.util.Locale;

/** Shows both players' time left as the screen's title. */
public class ProgressUpdateTask implements Runnable {
    private final DraughtsGame game;
    private final int myMillis;
    private final int opponentMillis;

    public ProgressUpdateTask(DraughtsGame game, int myMillis, int opponentMillis) {
        this.game = game;
        this.myMillis = myMillis;
        this.opponentMillis = opponentMillis;
    }

    private static String clock(int millis) {
        // Negative input counts as zero, and seconds are truncated: 65999 ms gives 65 s, shown as
        // 1:05. Minutes have no cap, so 3600000 ms reads 60:00.
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void run() {
        game.setTitle(clock(myMillis) + " / " + clock(opponentMillis));
    }
}
