package navigation;

public class ActivityTransitionHelper {
    public ActivityTransitionHelper(Object p0) {
    }

    public Object addIntent(Object p0) {
        return null;
    }

    public Object start() {
        return null;
    }

    public Object startActivities() {
        return null;
    }

    public Object withIntent(Object p0) {
        return null;
    }
}
