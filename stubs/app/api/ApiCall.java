// Stands in for retrofit2.Call under a renamed name.
package app.api;

import java.io.IOException;

public interface ApiCall<T> {
    ApiResult<T> execute() throws IOException;
}
