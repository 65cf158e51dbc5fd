package app.ui2;

/**
 * Runnable that performs one of two drawer actions on the activity.
 */

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final MainDrawerActivity target;

    /**
     * @param target the activity to operate on
     * @param kind   0 = refresh badge count, any other = open the drawer list
     */
    public DeferredRunnable(MainDrawerActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is fixed at construction; any value other than 0 opens the drawer list inside the
     * activity's drawer layout.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.refreshBadgeCount();
                return;
            default:
                MainDrawerActivity activity = target;
                activity.getDrawerLayout().openDrawer(activity.getDrawerListView());
                return;
        }
    }
}
