/*
 * Runs one sign-up flow against the auth API and announces its progress on the default EventBus.
 * The constructor builds an AuthApi whose base URL is the remote config value "authCenterUrl",
 * wires the two contact watchers and starts the chat worker thread. Every per-flow method takes a
 * flow id and compares it with persistentFields.flowId, and startAndConnect raises that id, so
 * calls from an earlier flow are ignored or rejected. Request methods return parsed responses or
 * throw LoginException, with error bodies mapped by parseError. State changes persist through a
 * single-thread worker, and shutdown tears down the executor and connection and then starts a
 * fresh flow.
 */
package app.login3;

import N8.C_2;
import N8.M_2;

import de.greenrobot.event.EventBus;

import Rb.N_2;
import Rb.d_2;

import api.AuthApi;

import app.concurrent.DiscardRejectionPolicy;
import app.concurrent.LoggingThreadPoolExecutor;
import app.concurrent.NamedPriorityThread;
import app.concurrent.PriorityThreadFactory;

import app.configurator.RemoteConfigurator;

import app.contacts5.ChatProvider;
import app.contacts5.ContactLoadTask;
import app.contacts5.ContactSource;

import app.core.ActionDispatcher;

import app.result.ResultHolder;
import app.result.WatcherClosed;
import app.result.WatcherOpened;

import app.util6.AppUtils;

import cache.StateCache;

import connection.ConnectionHandle;

import app.session.ContactsDbReset;

import errors.LoginException;
import errors.ValidationException;

import im.session.ClientCache;

import network.RequestInterceptor;

import pl.pellefen.repository.ApiRepository;

import accounts.DeviceResponse;
import responses.ProfileResponse;

import state.StateFactory;

import tasks.ContextSupplier;

import app.registration.upload.AvatarUpdateScheduler;
import app.registration.upload.a_2;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.measurement.v1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginSession {
    public static final ContactsDbReset DEFAULT_CONFIG = new ContactsDbReset(PresenterFactory.presenterFactory, 1);
    public final StateCache api;
    public final StateFactory appConfig;
    public final Context appContext;
    public final AuthApi authApi;
    public volatile Gender cachedResult;
    public volatile String clientId;
    public boolean active;
    public final ContactLoadTask closeWatcher;
    public volatile ConnectionHandle connection;
    /** The captcha image loader, built on first use by the captcha view. */
    public volatile com.squareup.picasso.Picasso imageLoader;
    public final ContactSource contactSource;
    public final Context context;
    /** The account that the registration signed in: its id in the profiles store. */
    public volatile long counter;
    public final AvatarUpdateScheduler avatarUpdateScheduler;
    public final EventBus eventBus;
    /**
     * Created lazily by runOnWorker and set back to null by shutdown; both are synchronized on
     * this, so only one executor exists at a time.
     */
    public LoggingThreadPoolExecutor executor;
    public volatile Uri flowUri;
    public volatile long lastSyncTime;
    public volatile long lastUpdateTime;
    public final ContactLoadTask openWatcher;
    /**
     * Holds the current flow id and the inputs the requests read (tokens, phone number, channel,
     * password, terms flags). startAndConnect replaces the whole object, so code must read it
     * again rather than keep an old reference.
     */
    public volatile PersistentFields persistentFields;
    public volatile Uri redirectUri;
    public volatile String sessionId;
    /**
     * Not set here: getState throws until startAndConnect or setState has assigned it.
     */
    public volatile qt state;
    public final ApiRepository storage;
    public final ActionDispatcher workerHolder;

    public LoginSession(Context context) {
        // The auth center base URL comes from remote config, so changing the endpoint needs no
        // code change here.
        RemoteConfigurator remoteConfigurator = (RemoteConfigurator) RemoteConfigurator.holder.getOrCreate(context);
        C_2 httpClient = ((ClientCache) ClientCache.PROVIDER.getOrCreate(context)).client;
        vd builder = new vd(3);
        builder.d(remoteConfigurator.getString("authCenterUrl"));
        builder.f(httpClient);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        ((ArrayList) builder.d).add(requestInterceptor);
        a_2 authEngine = builder.e();
        StateCache stateCache = new StateCache(new ContextSupplier(context, 28));
        // This AuthApi instance serves every request method below.
        Object createApi = authEngine.k(AuthApi.class);
        AuthApi authApi = (AuthApi) createApi;
        StateFactory stateFactory = new StateFactory(2);
        ContactSource contactSource = new ContactSource(context);
        ContactLoadTask openWatcher = new ContactLoadTask(contactSource, 0);
        ContactLoadTask closeWatcher = new ContactLoadTask(contactSource, 1);
        ActionDispatcher actionDispatcher = new ActionDispatcher(context, contactSource);
        this.context = context;
        this.api = stateCache;
        this.authApi = authApi;
        this.appConfig = stateFactory;
        this.contactSource = contactSource;
        this.openWatcher = openWatcher;
        this.closeWatcher = closeWatcher;
        this.workerHolder = actionDispatcher;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.eventBus = EventBus.getDefault();
        this.avatarUpdateScheduler = util.AppUtils.getEngine(applicationContext);
        this.storage = (ApiRepository) ApiRepository.CREATOR.getOrCreate(applicationContext);
        // Each watcher gets this session before the check: if its source is already loaded the
        // matching event is posted at once, otherwise contactSource.load() is called. Both
        // watchers share one source, so load() can be called twice.
        this.openWatcher.viewModel = this;
        if (this.openWatcher.loaded) {
            LoginSession viewModel = this.openWatcher.viewModel;
            if (viewModel != null) {
                viewModel.eventBus.post(new WatcherOpened());
            }
        } else {
            contactSource.load();
        }
        this.closeWatcher.viewModel = this;
        if (this.closeWatcher.loaded) {
            LoginSession viewModel2 = this.closeWatcher.viewModel;
            if (viewModel2 != null) {
                viewModel2.eventBus.post(new WatcherClosed());
            }
        } else {
            contactSource.load();
        }
        // The chat provider gets a back reference to this session before its thread is started
        // below.
        ChatProvider chatProvider = (ChatProvider) this.workerHolder.whenEmpty;
        chatProvider.loginSession = this;
        // Under the dispatcher's lock the worker thread is created and started on first use,
        // restarted only if it has terminated, and left alone while it runs.
        synchronized (this.workerHolder) {
            ChatProvider chatProvider2 = (ChatProvider) this.workerHolder.whenEmpty;
            if (chatProvider2.workerThread != null) {
                Thread workerThread = chatProvider2.workerThread;
                if (workerThread.getState() == Thread.State.TERMINATED) {
                    chatProvider2.restart();
                }
            } else {
                chatProvider2.workerThread = new NamedPriorityThread(chatProvider2, 0);
                Thread workerThread2 = chatProvider2.workerThread;
                workerThread2.start();
            }
        }
    }

    /**
     * Throws any Throwable unchecked, unwrapped. The RuntimeException return type lets callers
     * write "throw rethrow(th)" so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Maps an error response to an exception, in this order: a non-empty "errors" array gives
     * ValidationException, then appStatus > 0, then status > 0, then the HTTP code. For example,
     * {"result":{"status":3}} on a 400 gives ServerResult(3). An empty "errors" array falls
     * through to the status checks.
     */
    public static Exception parseError(N_2 apiResult) {
        M_2 errorBody = apiResult.c;
        int code = apiResult.a.d;
        String content = errorBody.d();
        int status;
        ArrayList arrayList;
        Integer num;
        int appStatus;
        try {
            // A body that is not JSON or has no "result" object lands in the JSONException
            // handler. A non-integer entry in "errors" or a non-integer appStatus does too.
            JSONObject jSONObject = new JSONObject(content).getJSONObject("result");
            status = jSONObject.optInt("status", -1);
            arrayList = null;
            if (jSONObject.has("appStatus")) {
                num = Integer.valueOf(jSONObject.getInt("appStatus"));
            } else {
                num = null;
            }
            JSONArray optJSONArray = jSONObject.optJSONArray("errors");
            appStatus = 0;
            if (optJSONArray != null) {
                arrayList = new ArrayList<>(optJSONArray.length());
                int length = optJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    arrayList.add(Integer.valueOf(optJSONArray.getInt(i2)));
                }
            }
        } catch (JSONException unused) {
            return new LoginException(new StatusResult(code));
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            return new ValidationException(arrayList);
        }
        // appStatus counts only when above zero. For example,
        // {"result":{"appStatus":0,"status":0}} on a 500 skips both and gives StatusResult(500).
        if (num != null) {
            appStatus = num.intValue();
        }
        v1_2 result = appStatus > 0 ? new ErrorResult(appStatus) : status > 0 ? new ServerResult(status) : new StatusResult(code);
        return new LoginException(result);
    }

    /**
     * Events tagged with an old flow id are dropped, so a late result cannot reach listeners of a
     * newer flow.
     */
    public final void publishEvent(Object event, long j) {
        if (j != ((PersistentFields) this.persistentFields).flowId) {
            return;
        }
        this.eventBus.post(event);
    }

    /**
     * Adds "#" plus the current millis to captchaUri, so repeated calls give distinct URIs for the
     * same captcha URI. For example, "u" at 12345 ms becomes "u#12345". Throws if the flow has no
     * captcha URI yet.
     */
    public final synchronized void createFlowUri() {
        Uri uri = ((PersistentFields) this.persistentFields).captchaUri;
        if (uri == null) {
            throw new IllegalStateException("Required value was null.");
        }
        long currentTimeMillis = System.currentTimeMillis();
        this.flowUri = Uri.parse(uri + "#" + currentTimeMillis);
    }

    /**
     * Requires the current flow id and both sessionToken and token, or throws
     * IllegalStateException. It sends them with the stored captcha and builds a ProfileResponse
     * from the body's "result" object.
     */
    public final ProfileResponse fetchProfile(long j) {
        try {
            if (j != ((PersistentFields) this.persistentFields).flowId) {
                throw new IllegalStateException("Invalid flowId: " + j + ", " + ((PersistentFields) this.persistentFields).flowId);
            }
            AuthApi authApi = this.authApi;
            String str = (String) ((PersistentFields) this.persistentFields).sessionToken;
            if (str == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // An empty default-locale language is sent as "en".
            String language = Locale.getDefault().getLanguage();
            if (language == null || language.length() == 0) {
                language = "en";
            }
            String str2 = (String) ((PersistentFields) this.persistentFields).token;
            if (str2 == null) {
                throw new IllegalStateException("Required value was null.");
            }
            d_2<M_2> fetchProfileData = authApi.fetchProfileData(str, language, str2, ((PersistentFields) this.persistentFields).captcha);
            try {
                N_2 execute = fetchProfileData.h();
                // A non-success HTTP response is turned into an exception by parseError and
                // thrown. That exception is neither JSONException nor IOException, so it passes
                // the inner handlers unchanged.
                if (!execute.a.d()) {
                    throw parseError(execute);
                }
                M_2 apiResponse = (M_2) execute.b;
                JSONObject jSONObject = new JSONObject(apiResponse.d()).getJSONObject("result");
                return new ProfileResponse(jSONObject);
            } catch (JSONException unused) {
                throw new LoginException(CancelResult.INSTANCE);
            } catch (IOException unused2) {
                throw new LoginException(SuccessResult.INSTANCE);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same flow check, token checks and error mapping as fetchProfile, but no captcha is sent and
     * the "settings" endpoint is called.
     */
    public final ProfileResponse fetchSettings(long j) {
        try {
            if (j != ((PersistentFields) this.persistentFields).flowId) {
                throw new IllegalStateException("Invalid flowId: " + j + ", " + ((PersistentFields) this.persistentFields).flowId);
            }
            AuthApi authApi = this.authApi;
            String str = (String) ((PersistentFields) this.persistentFields).sessionToken;
            if (str == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String language = Locale.getDefault().getLanguage();
            if (language == null || language.length() == 0) {
                language = "en";
            }
            String str2 = (String) ((PersistentFields) this.persistentFields).token;
            if (str2 == null) {
                throw new IllegalStateException("Required value was null.");
            }
            d_2<M_2> fetchSettingsData = authApi.fetchSettingsData(str, language, str2);
            try {
                N_2 execute = fetchSettingsData.h();
                if (!execute.a.d()) {
                    throw parseError(execute);
                }
                M_2 apiResponse = (M_2) execute.b;
                JSONObject jSONObject = new JSONObject(apiResponse.d()).getJSONObject("result");
                return new ProfileResponse(jSONObject);
            } catch (JSONException unused) {
                throw new LoginException(CancelResult.INSTANCE);
            } catch (IOException unused2) {
                throw new LoginException(SuccessResult.INSTANCE);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Needs only the flow id, channel and password, not the session token. It sends the four terms
     * flags and the device's ANDROID_ID and returns a DeviceResponse from "result".
     */
    public final DeviceResponse registerDevice(long j) {
        try {
            if (j != ((PersistentFields) this.persistentFields).flowId) {
                throw new IllegalStateException("Invalid flowId: " + j + ", " + ((PersistentFields) this.persistentFields).flowId);
            }
            AuthApi authApi = this.authApi;
            String language = Locale.getDefault().getLanguage();
            if (language == null || language.length() == 0) {
                language = "en";
            }
            String str = (String) ((PersistentFields) this.persistentFields).channel;
            if (str == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String str2 = (String) ((PersistentFields) this.persistentFields).password;
            if (str2 == null) {
                throw new IllegalStateException("Required value was null.");
            }
            boolean z = ((PersistentFields) this.persistentFields).termsOfServiceAccepted;
            boolean z2 = ((PersistentFields) this.persistentFields).termsCommercialsAccepted;
            boolean z3 = ((PersistentFields) this.persistentFields).termsMarketingAccepted;
            boolean z4 = ((PersistentFields) this.persistentFields).termsProfilingAccepted;
            // Settings.Secure ANDROID_ID is read at call time and sent with the request.
            String string = Settings.Secure.getString(this.appContext.getContentResolver(), "android_id");
            d_2<M_2> registerDeviceRequest = authApi.registerDeviceRequest(language, str, str2, z, z2, z3, z4, string);
            try {
                N_2 execute = registerDeviceRequest.h();
                if (!execute.a.d()) {
                    throw parseError(execute);
                }
                M_2 apiResponse = (M_2) execute.b;
                JSONObject jSONObject = new JSONObject(apiResponse.d()).getJSONObject("result");
                return new DeviceResponse(jSONObject);
            } catch (JSONException unused) {
                throw new LoginException(CancelResult.INSTANCE);
            } catch (IOException unused2) {
                throw new LoginException(SuccessResult.INSTANCE);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** The captcha image belongs to the flow: it is fetched with the flow's session token. */
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // The token is read from the current fields on each request, so requests made after
        // startAndConnect carry no token until the new flow sets one. With no token the request
        // goes out unchanged.
        Object token = ((PersistentFields) this.persistentFields).sessionToken;
        okhttp3.Request request = chain.request();
        if (token != null) {
            // header() replaces any X-Session-Token already on the request.
            request = request.newBuilder().header("X-Session-Token", (String) token).build();
        }
        return chain.proceed(request);
    }

    /**
     * Returns the channel stored for this flow, which registerDevice also sends; null until it is
     * set.
     */
    public final String getUserId() {
        return ((PersistentFields) this.persistentFields).channel;
    }

    public final qt getState() {
        qt qtVar = this.state;
        if (qtVar == null) {
            // Kotlin's uninitialized-property exception is thrown; "throw null" only tells the
            // compiler this path ends.
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        return qtVar;
    }

    /**
     * Ignores stale flow ids. Otherwise it swaps in the new state, persists it, posts a
     * ResultHolder when the step changes, and then calls d() on the new state.
     */
    public final synchronized void setState(long j, qt qtVar) {
        if (j != ((PersistentFields) this.persistentFields).flowId) {
            return;
        }
        // Reading the old state first makes setState throw if no state was ever set.
        qt state = getState();
        this.state = qtVar;
        // persistState runs after the assignment, so it stores the new state's type.
        persistState(j);
        RegistrationStep step = (RegistrationStep) qtVar.d;
        // Steps are compared by reference: re-entering the same step posts no event.
        if (step != ((RegistrationStep) state.d)) {
            this.eventBus.post(new ResultHolder(step));
        }
        qtVar.d();
    }

    /**
     * Sends the phone number under the flow's session token. The parsed status is discarded, so
     * returning normally is the only success signal; failures throw as in fetchProfile.
     */
    public final void sendFlowRequest(long j) {
        try {
            if (j != ((PersistentFields) this.persistentFields).flowId) {
                throw new IllegalStateException("Invalid flowId: " + j + ", " + ((PersistentFields) this.persistentFields).flowId);
            }
            AuthApi authApi = this.authApi;
            String str = (String) ((PersistentFields) this.persistentFields).sessionToken;
            if (str == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String language = Locale.getDefault().getLanguage();
            if (language == null || language.length() == 0) {
                language = "en";
            }
            String str2 = (String) ((PersistentFields) this.persistentFields).phoneNumber;
            if (str2 == null) {
                throw new IllegalStateException("Required value was null.");
            }
            d_2<M_2> sendFlow = authApi.sendFlow(str, language, str2);
            try {
                N_2 execute = sendFlow.h();
                if (!execute.a.d()) {
                    throw parseError(execute);
                }
                M_2 apiResponse = (M_2) execute.b;
                JSONObject jSONObject = new JSONObject(apiResponse.d()).getJSONObject("result");
                jSONObject.optInt("status", -1);
            } catch (JSONException unused) {
                throw new LoginException(CancelResult.INSTANCE);
            } catch (IOException unused2) {
                throw new LoginException(SuccessResult.INSTANCE);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Stores the token and captcha that fetchProfile sends, but only for the current flow, then
     * persists.
     */
    public final synchronized void setToken(String str, long j, String captcha) {
        if (j != ((PersistentFields) this.persistentFields).flowId) {
            return;
        }
        ((PersistentFields) this.persistentFields).token = str;
        ((PersistentFields) this.persistentFields).captcha = captcha;
        persistState(j);
    }

    /**
     * Tasks with a stale flow id are dropped before reaching the executor.
     */
    public final synchronized void runOnWorker(Runnable runnable, long j) {
        PersistentFields persistentFields = (PersistentFields) this.persistentFields;
        if (j != persistentFields.flowId) {
            return;
        }
        if (this.executor == null) {
            // One core and one maximum thread with an unbounded queue: tasks run one at a time in
            // submission order.
            this.executor = new LoggingThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new PriorityThreadFactory(LoginSession.class.getSimpleName().concat(" Worker")), new DiscardRejectionPolicy());
        }
        ThreadPoolExecutor loggingThreadPoolExecutor = this.executor;
        loggingThreadPoolExecutor.execute(runnable);
    }

    /**
     * Resets the session rather than ending it: the fields are cleared and a new flow starts at
     * once.
     */
    public final synchronized void shutdown() {
        ThreadPoolExecutor loggingThreadPoolExecutor = this.executor;
        if (loggingThreadPoolExecutor != null) {
            // shutdownNow interrupts the running task and drops queued ones. The next runOnWorker
            // call then builds a new executor.
            loggingThreadPoolExecutor.shutdownNow();
            this.executor = null;
        }
        if (this.connection != null) {
            ConnectionHandle connectionHandle = this.connection;
            connectionHandle.close();
            this.connection = null;
        }
        this.flowUri = null;
        this.sessionId = null;
        this.clientId = null;
        this.lastSyncTime = 0L;
        this.cachedResult = null;
        this.redirectUri = null;
        // startAndConnect needs state to be set, because it calls getState.
        startAndConnect();
    }

    /**
     * Copies the state's type into the persistent fields before queuing RegistrationTask kind 1
     * under flow j, so the queued task sees that value.
     */
    public final synchronized void persistState(long j) {
        ((PersistentFields) this.persistentFields).stateType = getState().b;
        runOnWorker(new RegistrationTask(this, 1), j);
    }

    /**
     * Only the flow id and session token are checked. The response is not examined, so an HTTP
     * error status returns normally; only an IOException becomes LoginException(SuccessResult).
     */
    public final void logout(long j) {
        try {
            PersistentFields persistentFields = (PersistentFields) this.persistentFields;
            if (j != persistentFields.flowId) {
                throw new IllegalStateException("Invalid flowId: " + j + ", " + ((PersistentFields) this.persistentFields).flowId);
            }
            AuthApi authApi = this.authApi;
            String str = (String) ((PersistentFields) this.persistentFields).sessionToken;
            if (str == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String language = Locale.getDefault().getLanguage();
            if (language == null || language.length() == 0) {
                language = "en";
            }
            d_2<Void> logoutFlow = authApi.logoutFlow(str, language);
            try {
                // Keeps the JSONException handler reachable for the compiler.
                if (false) {
                    throw (JSONException) null;
                }
                logoutFlow.h();
            } catch (JSONException unused) {
                throw new LoginException(CancelResult.INSTANCE);
            } catch (IOException unused2) {
                throw new LoginException(SuccessResult.INSTANCE);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Clears the cached state and starts a fresh flow under the next flow id. */
    public final void startAndConnect() {
        // Locks this, then the cache inside, always in that order.
        synchronized (this) {
            StateCache stateCache = this.api;
            synchronized (stateCache) {
                stateCache.cachedAt = 0L;
                stateCache.cachedValue = null;
            }
            // The result is discarded; the call only makes this method throw if no state was ever
            // set.
            getState();
            long flowId = ((PersistentFields) this.persistentFields).flowId;
            // The reset step and the new fields keep the old flow id, so the task queued next
            // still passes runOnWorker's check.
            this.state = new app.registration.RegistrationStep(flowId, this, 1, RegistrationStep.START_CREATE_ACCOUNT);
            this.persistentFields = new PersistentFields(1, null, null, null, null, null, null, null, null, flowId, false, false, false, false, false, null,
                    0, false, null, false);
            synchronized (this) {
                // The inner lock on this is reentrant and changes nothing.
                runOnWorker(new RegistrationTask(this, 0), flowId);
            }
            // After the id is raised, any caller still holding the old id is ignored or rejected.
            // For example, with flowId 7, task kind 0 is queued for 7 and the new state is set
            // under 8, which also queues a persist for 8.
            long nextFlowId = flowId + 1L;
            ((PersistentFields) this.persistentFields).flowId = nextFlowId;
            setState(nextFlowId, new app.registration.RegistrationStep(nextFlowId, this, 4));
        }
    }
}
