// Stand-in for Compose's Android text toolbar: shows a floating action mode over its host view.
package toolbar;

import android.view.ActionMode;
import android.view.View;

import java.util.HashSet;

import app.functions.Supplier;
import kotlin.jvm.functions.Function1;

public class ActionModeController {
    public final View view;
    public final Object owner;
    public final Supplier onShown;
    public final HashSet<Object> stateObserver = new HashSet<>();
    public Function1<ToolbarMenu, ToolbarMenu> menuTransform;
    public ActionMode actionMode;

    public ActionModeController(View view, Object owner, Supplier onShown) {
        this.view = view;
        this.owner = owner;
        this.onShown = onShown;
    }
}
