/*
 * Reloads the card fragment's avatar when run; index 0 and every other index take the same path to
 * loadAvatar.
 */
package app.roulette;

public final class RefreshRunnable implements Runnable {
    public final RouletteCardFragment controller;

    public final int index;

    public RefreshRunnable(RouletteCardFragment controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int index = this.index;
        RouletteCardFragment controller = this.controller;
        switch (index) {
            case 0:
                controller.loadAvatar();
                return;
            default:
                controller.loadAvatar();
                return;
        }
    }
}
