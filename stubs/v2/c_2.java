// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (shrunk name): values a view model is made with.
package v2;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class c_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
