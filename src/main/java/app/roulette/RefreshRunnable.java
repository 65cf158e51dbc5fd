package app.roulette;

public final class RefreshRunnable implements Runnable {
    public final RouletteFragment4 controller;

    public final int index;

    public RefreshRunnable(RouletteFragment4 controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int index = this.index;
        RouletteFragment4 controller = this.controller;
        // Every index, 0 or any other, ends in loadAvatar, so the index does not change what runs.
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
