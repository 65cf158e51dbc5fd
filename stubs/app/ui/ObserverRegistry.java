// Stand-in for Navigation 3's entry state registry: the content keys on screen and those kept while leaving.
package app.ui;

import java.util.LinkedHashSet;

public class ObserverRegistry {
    public final LinkedHashSet<Object> shownKeys = new LinkedHashSet<>();
    public final LinkedHashSet<Object> retainedKeys = new LinkedHashSet<>();
}
