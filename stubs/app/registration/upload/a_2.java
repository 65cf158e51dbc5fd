// Stand-in for retrofit2.Retrofit (shrunk name): k(Class) is create, a proxy that reads the Sb (and httpapi) annotations and runs each call over okhttp; suspending methods are enqueued.
package app.registration.upload;

import N8.K_2;
import N8.M_2;
import Rb.N_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class a_2 {
    public final HttpUrl baseUrl;
    public final OkHttpClient client;
    /**
     * Never read in this class: bodies are parsed by a new Gson in convert and built in toBody,
     * where Retrofit asks these converter factories in turn.
     */
    public final List<Object> converters;

    public a_2(HttpUrl baseUrl, OkHttpClient client, List<Object> converters) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.converters = converters;
    }

    // create
    @SuppressWarnings("unchecked")
    public <T> T k(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            // Object methods are answered here, with toString giving the interface name, where
            // Retrofit invokes them on its handler. A default interface method is not run but is
            // treated as an HTTP call.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : service.getName();
            }
            if (args != null && args.length > 0 && args[args.length - 1] instanceof kotlin.coroutines.Continuation) {
                Request request = request(method, java.util.Arrays.copyOf(args, args.length - 1));
                Type[] params = method.getGenericParameterTypes();
                Type wanted = ((java.lang.reflect.WildcardType) ((ParameterizedType) params[params.length - 1]).getActualTypeArguments()[0]).getLowerBounds()[0];
                return enqueue(request, wanted, (kotlin.coroutines.Continuation<Object>) args[args.length - 1]);
            }
            Request request = request(method, args == null ? new Object[0] : args);
            Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            if (method.getReturnType() == retrofit2.Call.class) {
                return new RetrofitCall(client, request, bodyType);
            }
            return (Rb.Call<Object>) () -> execute(request, bodyType);
        });
    }

    // create
    public <T> T create(Class<T> service) {
        return k(service);
    }

    // a suspending call: runs on okhttp's dispatcher and resumes the caller through its own dispatcher
    private Object enqueue(Request request, Type wanted, kotlin.coroutines.Continuation<Object> continuation) {
        kotlin.coroutines.Continuation<Object> resume = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
        // The okhttp call is not tied to the coroutine, so cancelling the caller does not cancel
        // the request, which Retrofit's suspend support does.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                resume.resumeWith(kotlin.ResultKt.createFailure(e));
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                Object result;
                try (response) {
                    result = wrap(response, response.body() == null ? "" : response.body().string(), wanted);
                } catch (Exception e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                resume.resumeWith(result);
            }
        });
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static Object wrap(Response response, String text, Type wanted) throws IOException {
        int code = response.code();
        String message = response.message();
        Type raw = wanted instanceof ParameterizedType ? ((ParameterizedType) wanted).getRawType() : wanted;
        Type bodyType = wanted instanceof ParameterizedType ? ((ParameterizedType) wanted).getActualTypeArguments()[0] : Object.class;
        boolean ok = code >= 200 && code < 300;
        if (raw == httpresults.ApiResult.class) {
            return ok ? new httpresults.ApiResult<>(code, convert(text, bodyType), null)
                    : new httpresults.ApiResult<>(code, null, new httpclient.ApiResponse(text));
        }
        if (raw == app.api.ApiResult.class) {
            return new app.api.ApiResult<>(response, ok ? convert(text, bodyType) : null, ok ? null : text);
        }
        if (raw == Rb.Response.class || raw == N_2.class) {
            K_2 status = new K_2(code, message);
            Object body = ok ? convert(text, bodyType) : null;
            M_2 error = ok ? null : new M_2(text);
            return raw == Rb.Response.class ? new Rb.Response<>(status, body, error) : new N_2<>(status, body, error);
        }
        // A failed status throws IOException here, where Retrofit's suspend support throws its
        // HttpException. A suspend method returning retrofit2.Response has no case above, so it is
        // parsed by Gson instead of being wrapped.
        if (!ok) {
            throw new IOException("HTTP " + code + " " + message);
        }
        return convert(text, wanted);
    }

    private N_2<Object> execute(Request request, Type bodyType) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            K_2 raw = new K_2(response.code(), response.message());
            raw.headers = response.headers();
            if (!raw.d()) {
                return new N_2<>(raw, null, new M_2(text));
            }
            return new N_2<>(raw, convert(text, bodyType), null);
        }
    }

    private static Object convert(String text, Type type) {
        if (type == Void.class) {
            return null;
        }
        if (type == String.class) {
            return text;
        }
        if (type == okhttp3.ResponseBody.class) {
            return okhttp3.ResponseBody.create(text, null);
        }
        if (type instanceof Class && (M_2.class.isAssignableFrom((Class<?>) type) || http.ApiResponse.class.isAssignableFrom((Class<?>) type) || responses.ApiResponse.class.isAssignableFrom((Class<?>) type) || app.api.ApiResponse.class.isAssignableFrom((Class<?>) type))) {
            try {
                return ((Class<?>) type).getConstructor(String.class).newInstance(text);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return new com.google.gson.Gson().fromJson(text, type);
    }

    private Request request(Method method, Object[] args) {
        String httpMethod = null;
        String path = "";
        boolean form = false;
        boolean multipart = false;
        Request.Builder builder = new Request.Builder();
        for (Annotation a : method.getAnnotations()) {
            if (a instanceof Sb.f_2) { httpMethod = "GET"; path = ((Sb.f_2) a).value(); }
            else if (a instanceof Sb.GET) { httpMethod = "GET"; path = ((Sb.GET) a).value(); }
            else if (a instanceof Sb.o_2) { httpMethod = "POST"; path = ((Sb.o_2) a).value(); }
            else if (a instanceof Sb.POST) { httpMethod = "POST"; path = ((Sb.POST) a).value(); }
            else if (a instanceof retrofit2.http.POST) { httpMethod = "POST"; path = ((retrofit2.http.POST) a).value(); }
            else if (a instanceof retrofit2.http.GET) { httpMethod = "GET"; path = ((retrofit2.http.GET) a).value(); }
            else if (a instanceof http.POST) { httpMethod = "POST"; path = ((http.POST) a).value(); }
            else if (a instanceof Sb.p_2) { httpMethod = "PUT"; path = ((Sb.p_2) a).value(); }
            else if (a instanceof Sb.b_2) { httpMethod = "DELETE"; path = ((Sb.b_2) a).value(); }
            else if (a instanceof Sb.DELETE) { httpMethod = "DELETE"; path = ((Sb.DELETE) a).value(); }
            else if (a instanceof Sb.HTTP) { httpMethod = ((Sb.HTTP) a).method(); path = ((Sb.HTTP) a).path(); }
            else if (a instanceof app.http.GetRequest) { httpMethod = "GET"; path = ((app.http.GetRequest) a).value(); }
            else if (a instanceof httpapi.HttpGet) { httpMethod = "GET"; path = ((httpapi.HttpGet) a).value(); }
            else if (a instanceof httpapi.HttpPost) { httpMethod = "POST"; path = ((httpapi.HttpPost) a).value(); }
            else if (a instanceof httpapi.HttpPut) { httpMethod = "PUT"; path = ((httpapi.HttpPut) a).value(); }
            else if (a instanceof httpapi.HttpDelete) { httpMethod = "DELETE"; path = ((httpapi.HttpDelete) a).value(); }
            else if (a instanceof httpapi.HeaderList || a instanceof app.http.RequestHeaders) {
                for (String h : a instanceof httpapi.HeaderList ? ((httpapi.HeaderList) a).value() : ((app.http.RequestHeaders) a).value()) {
                    int colon = h.indexOf(':');
                    builder.addHeader(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
                }
            }
            else if (a instanceof Sb.e_2 || a instanceof http.FormUrlEncoded) form = true;
            else if (a instanceof Sb.l_2 || a instanceof httpapi.MultipartRequest) multipart = true;
            else if (a instanceof Sb.k_2 || a instanceof Sb.Headers || a instanceof http.Headers || a instanceof retrofit2.http.Headers) {
                for (String h : a instanceof Sb.k_2 ? ((Sb.k_2) a).value() : a instanceof Sb.Headers ? ((Sb.Headers) a).value()
                        : a instanceof retrofit2.http.Headers ? ((retrofit2.http.Headers) a).value() : ((http.Headers) a).value()) {
                    int colon = h.indexOf(':');
                    builder.addHeader(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
                }
            }
        }
        if (httpMethod == null) {
            throw new IllegalArgumentException("No HTTP method on " + method);
        }
        String fullUrl = null;
        // Keyed by name, so a second value for the same query name replaces the first and a list
        // value is sent as its toString, where Retrofit adds one parameter per value.
        Map<String, String> query = new java.util.LinkedHashMap<>();
        FormBody.Builder formBody = new FormBody.Builder();
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            for (Annotation a : annotations[i]) {
                // A null value skips the remaining annotation checks, so a null path value leaves
                // its {name} placeholder in the path, where Retrofit throws
                // IllegalArgumentException.
                if (a instanceof Sb.y_2) fullUrl = String.valueOf(value);
                else if (value == null) continue;
                else if (a instanceof Sb.s_2 || a instanceof Sb.Path || a instanceof http.Path || a instanceof httpapi.PathParam || a instanceof retrofit2.http.Path) {
                    String name = a instanceof Sb.s_2 ? ((Sb.s_2) a).value() : a instanceof Sb.Path ? ((Sb.Path) a).value()
                            : a instanceof retrofit2.http.Path ? ((retrofit2.http.Path) a).value()
                            : a instanceof httpapi.PathParam ? ((httpapi.PathParam) a).value() : ((http.Path) a).value();
                    path = path.replace("{" + name + "}", URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20"));
                } else if (a instanceof Sb.t_2) query.put(((Sb.t_2) a).value(), String.valueOf(value));
                else if (a instanceof Sb.Query) query.put(((Sb.Query) a).value(), String.valueOf(value));
                else if (a instanceof retrofit2.http.Query) query.put(((retrofit2.http.Query) a).value(), String.valueOf(value));
                else if (a instanceof httpapi.QueryParam) query.put(((httpapi.QueryParam) a).value(), String.valueOf(value));
                else if (a instanceof app.http.QueryParam) query.put(((app.http.QueryParam) a).value(), String.valueOf(value));
                else if (a instanceof Sb.u_2) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) query.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                } else if (a instanceof Sb.i_2) builder.addHeader(((Sb.i_2) a).value(), String.valueOf(value));
                else if (a instanceof Sb.Header) builder.addHeader(((Sb.Header) a).value(), String.valueOf(value));
                else if (a instanceof retrofit2.http.Header) builder.addHeader(((retrofit2.http.Header) a).value(), String.valueOf(value));
                else if (a instanceof Sb.c_2) formBody.add(((Sb.c_2) a).value(), String.valueOf(value));
                else if (a instanceof http.Field) formBody.add(((http.Field) a).value(), String.valueOf(value));
                else if (a instanceof Sb.q_2 || a instanceof httpapi.PartParam) {
                    if (value instanceof MultipartBody.Part) parts.addPart((MultipartBody.Part) value);
                    else parts.addFormDataPart(a instanceof Sb.q_2 ? ((Sb.q_2) a).value() : ((httpapi.PartParam) a).value(), null, toBody(value));
                } else if (a instanceof Sb.a_2 || a instanceof Sb.Body || a instanceof http.Body || a instanceof httpapi.BodyParam
                        || a instanceof retrofit2.http.Body) body = toBody(value);
            }
        }
        HttpUrl url = fullUrl != null ? (baseUrl == null ? HttpUrl.get(fullUrl) : baseUrl.resolve(fullUrl)) : baseUrl.resolve(path);
        if (url == null) {
            throw new IllegalArgumentException("Bad address " + path);
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        if (form) body = formBody.build();
        if (multipart) body = parts.build();
        if (body == null && (httpMethod.equals("POST") || httpMethod.equals("PUT"))) body = RequestBody.create(new byte[0], null);
        return builder.url(urlBuilder.build()).method(httpMethod, body).build();
    }

    private static RequestBody toBody(Object value) {
        if (value instanceof RequestBody) {
            return (RequestBody) value;
        }
        if (value instanceof org.json.JSONObject || value instanceof org.json.JSONArray) {
            return RequestBody.create(value.toString(), MediaType.get("application/json; charset=UTF-8"));
        }
        if (value instanceof String) {
            return RequestBody.create((String) value, MediaType.get("text/plain; charset=UTF-8"));
        }
        return RequestBody.create(new com.google.gson.Gson().toJson(value), MediaType.get("application/json; charset=UTF-8"));
    }

    // retrofit2.Call over an okhttp call: the body converted as the proxy converts it, a failed answer's text as its error body
    static final class RetrofitCall implements retrofit2.Call<Object> {
        private final OkHttpClient client;
        private final Request request;
        private final Type bodyType;
        private final okhttp3.Call call;

        RetrofitCall(OkHttpClient client, Request request, Type bodyType) {
            this.client = client;
            this.request = request;
            this.bodyType = bodyType;
            this.call = client.newCall(request);
        }

        @Override
        public retrofit2.Response<Object> execute() throws IOException {
            try (Response response = call.execute()) {
                String text = response.body() == null ? "" : response.body().string();
                Response raw = response.newBuilder().body(null).build();
                if (!response.isSuccessful()) {
                    // The error body gets no media type here, where Retrofit keeps the original
                    // response's content type.
                    return retrofit2.Response.error(okhttp3.ResponseBody.create(text, null), raw);
                }
                return retrofit2.Response.success(convert(text, bodyType), raw);
            }
        }

        @Override
        public void enqueue(retrofit2.Callback<Object> callback) {
            // Each enqueue starts its own thread and calls the callback on it, where Retrofit on
            // Android uses okhttp's dispatcher and posts callbacks to the main thread.
            new Thread(() -> {
                retrofit2.Response<Object> response;
                try {
                    response = execute();
                } catch (Throwable t) {
                    callback.onFailure(this, t);
                    return;
                }
                callback.onResponse(this, response);
            }).start();
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public retrofit2.Call<Object> clone() {
            return new RetrofitCall(client, request, bodyType);
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public okio.Timeout timeout() {
            return call.timeout();
        }
    }
}
