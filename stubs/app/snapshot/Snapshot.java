// Stand-in for Compose's Snapshot: nothing observes state reads here, so there is no read observer.
package app.snapshot;

import app.functions.Function2;

public class Snapshot {
    public Function2 readObserver() {
        return null;
    }
}
