// Stand-in for retrofit2.Call under a plain name, over a real retrofit call: execute runs it, registry holds
// the request's tags.
package api;

import java.io.IOException;

public class ApiCall<T> {
    public final retrofit2.Call<T> call;
    private final network.ComponentRegistry registry = new network.ComponentRegistry();

    public ApiCall(retrofit2.Call<T> call) {
        this.call = call;
        retrofit2.Invocation invocation = call.request().tag(retrofit2.Invocation.class);
        if (invocation != null) {
            registry.components.put(ResponseType.class, new ResponseType(invocation.method().getDeclaringClass(),
                    invocation.method()));
        }
    }

    public ApiResult<T> execute() throws IOException {
        return new ApiResult<>(call.execute());
    }

    public network.ComponentRegistry registry() {
        return registry;
    }
}
