// Stand-in for retrofit2.Invocation under a plain name: the service method a call was made through.
package api;

import java.lang.reflect.Method;

public final class ResponseType {
    public final Class<?> declaringClass;
    public final Method method;

    public ResponseType(Class<?> declaringClass, Method method) {
        this.declaringClass = declaringClass;
        this.method = method;
    }
}
