// Stands in for retrofit2.Call under a renamed package.
package remote;

import java.io.IOException;

public interface ApiCall<T> {
    ApiResult<T> execute() throws IOException;
}
