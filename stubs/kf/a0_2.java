// Stand-in for retrofit2.Retrofit (shrunk name): b_2 its builder; b(Class) is create, a proxy that reads the lf annotations and runs each call over okhttp.
package kf;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class a0_2 {
    final HttpUrl baseUrl;
    final OkHttpClient client;

    a0_2(HttpUrl baseUrl, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            // Answers equals, hashCode and toString itself, while Retrofit instead invokes
            // Object's methods on its own invocation handler.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : service.getName();
            }
            Request request = request(method, args == null ? new Object[0] : args);
            return (kf.b_2<Object>) () -> {
                try (Response response = client.newCall(request).execute()) {
                    // The body is always null here, whereas Retrofit runs a converter and gives
                    // the decoded body on success.
                    return new z_2<>(new j9.k0_2(response.code(), response.message()), null);
                }
            };
        });
    }

    private Request request(Method method, Object[] args) {
        String path = null;
        boolean multipart = method.isAnnotationPresent(lf.l_2.class);
        lf.o_2 post = method.getAnnotation(lf.o_2.class);
        if (post != null) {
            path = post.value();
        }
        if (path == null) {
            throw new IllegalArgumentException("No HTTP method on " + method);
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof lf.q_2 && args[i] instanceof MultipartBody.Part) {
                    parts.addPart((MultipartBody.Part) args[i]);
                } else if (a instanceof lf.q_2 && args[i] != null) {
                    parts.addFormDataPart(((lf.q_2) a).value(), String.valueOf(args[i]));
                }
            }
        }
        RequestBody body = multipart ? parts.build() : RequestBody.create(new byte[0], null);
        return new Request.Builder().url(baseUrl.resolve(path)).post(body).build();
    }

    public static final class b_2 {
        private HttpUrl baseUrl;
        private OkHttpClient client;

        public b_2 b(String url) {
            baseUrl = HttpUrl.get(url);
            return this;
        }

        public b_2 d(Object httpClient) {
            client = httpClient instanceof OkHttpClient ? (OkHttpClient) httpClient
                    : httpClient instanceof http.HttpClient ? ((http.HttpClient) httpClient).client : new OkHttpClient();
            return this;
        }

        public a0_2 c() {
            // A missing base URL passes through here, whereas Retrofit's build throws
            // IllegalStateException.
            return new a0_2(baseUrl, client == null ? new OkHttpClient() : client);
        }
    }
}
