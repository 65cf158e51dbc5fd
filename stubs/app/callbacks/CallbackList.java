// Stands in for Compose's list of remember-manager callbacks kept until a composition is applied.
package app.callbacks;

import java.util.ArrayList;

public final class CallbackList extends ArrayList<Object> {
}
