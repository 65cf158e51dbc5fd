// Stands in for a provider of a value map (Compose's saveable state registry values).
package app.compose;

import java.util.Map;

public interface ValueMapProvider {
    Map getValues();
}
