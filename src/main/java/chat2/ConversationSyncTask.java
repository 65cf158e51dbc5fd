/*
 * Runnable carrying one of several ChatManager jobs chosen by an int code: fetching the latest
 * conversations over HTTP, broadcasting sync or status events to listeners, or the manager's
 * start-up. The fetch marks the manager loading, announces onSync by posting a code-1 task of this
 * class to the event executor, downloads and parses the list, then applies it under the manager
 * lock and reports the outcome through notifyRefresh. Start-up posts a code-2 task when done, so
 * listeners hear onStatusChanged only after initialization.
 */
package chat2;

import android.content.Context;
import api.ApiCall;
import api.ApiResult;
import app.chat2.ConversationListenerAdapter;
import app.chat5.ConversationListener;
import app.configurator.RemoteConfigurator;
import app.conversation2.ConversationApi;
import app.conversation2.LastConversation;
import com.google.android.gms.internal.ads.vd;
import http.ApiResponse;
import http.HttpClient;
import im.session.ClientCache;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import loader.ChatLoader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import profile.Profile;

public final class ConversationSyncTask implements Runnable {
    public final ChatManager context;

    /**
     * Job selector; the codes are listed in run().
     */
    public final int type;

    public ConversationSyncTask(ChatManager chatManager, int i) {
        this.type = i;
        this.context = chatManager;
    }

    public ConversationSyncTask(ChatManager chatManager, ChatController conversation, boolean z) {
        this(chatManager, 3);
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<LastConversation> tasks;
        // Codes are 0 fetch conversations, 1 onSync, 2 onStatusChanged and 3 a listener pass.
        // Any other value runs the one-time manager start-up.
        switch (this.type) {
            case 0:
                ChatManager chatManager = this.context;
                Context context = chatManager.appContext;
                // Does nothing when ChatLoader.canLoad refuses the app context: no flags change
                // and no refresh is reported.
                if (ChatLoader.canLoad(context)) {
                    // loading is set and active cleared before the network call; only the failure
                    // branch below restores active to true.
                    chatManager.loading = true;
                    chatManager.active = false;
                    // onSync is posted rather than called inline, and is skipped when the manager
                    // is closed or has no listeners.
                    if (!chatManager.closed && !chatManager.listeners.isEmpty()) {
                        ConversationSyncTask task = new ConversationSyncTask(chatManager, 1);
                        chatManager.eventExecutor.execute(task);
                    }
                    Context appContext = chatManager.appContext;
                    Profile profile = chatManager.accountStore;
                    Intrinsics.checkNotNullParameter(appContext, "context");
                    Intrinsics.checkNotNullParameter(profile, "profile");
                    // The request URL comes from the conversationsUrl remote config key, the
                    // client from ClientCache by profile id, and the query uses the profile
                    // number.
                    String url = ((RemoteConfigurator) RemoteConfigurator.holder.get(appContext)).getString("conversationsUrl");
                    N8.C_2 client = ((ClientCache) ClientCache.PROVIDER.get(appContext)).getClient(profile.id);
                    vd builder = new vd(3);
                    builder.d(url);
                    builder.b = client;
                    Object services = builder.e().k(ConversationApi.class);
                    Intrinsics.checkNotNullExpressionValue(services, "create(...)");
                    Rb.d_2<N8.M_2> call = ((ConversationApi) services).getLastConversation(profile.number);
                    try {
                        // Runs synchronously on the current thread; a non-success HTTP status
                        // yields a null list.
                        Rb.N_2<N8.M_2> apiResult = call.execute();
                        if (apiResult.isSuccessful()) {
                            Object body = apiResult.b;
                            Intrinsics.checkNotNull(body);
                            String str = ((N8.M_2) body).string();
                            // Expects a body shaped like
                            // {"result":{"status":0,"conversations":[...]}}; a missing status
                            // reads as -1.
                            JSONObject jsonObject = new JSONObject(str).getJSONObject("result");
                            Intrinsics.checkNotNull(jsonObject);
                            int i = jsonObject.optInt("status", -1);
                            JSONArray array = jsonObject.getJSONArray("conversations");
                            ArrayList arrayList = new ArrayList(array.length());
                            int length = array.length();
                            // Every entry is parsed before the status is checked, so a bad entry
                            // fails the whole load even when status is nonzero.
                            for (int i2 = 0; i2 < length; i2++) {
                                JSONObject object = array.getJSONObject(i2);
                                Intrinsics.checkNotNullExpressionValue(object, "getJSONObject(...)");
                                arrayList.add(new LastConversation(object));
                            }
                            // Any status other than 0 discards the parsed list: status 0 with two
                            // entries yields two items, while status -1 yields null.
                            if (i != 0) {
                                arrayList = null;
                            }
                            tasks = arrayList;
                        } else {
                            tasks = null;
                        }
                    } catch (IOException unused) {
                        tasks = null;
                    } catch (JSONException e) {
                        // A malformed body is handled like any other failed load.
                        tasks = null;
                    }
                    // A null list means an HTTP, IO, parse or status failure. The manager goes back to
                    // active and reports refresh(false).
                    if (tasks == null) {
                        chatManager.loading = false;
                        chatManager.active = true;
                        chatManager.notifyRefresh(false);
                    } else if (tasks.isEmpty()) {
                        chatManager.loading = false;
                        chatManager.notifyRefresh(true);
                    } else {
                        // Updates are applied under the manager lock; listeners then hear
                        // refresh(true) and afterwards the inactive-chat list.
                        synchronized (chatManager) {
                            chatManager.applyChatUpdates(tasks);
                        }
                        chatManager.loading = false;
                        chatManager.notifyRefresh(true);
                        chatManager.notifyListChanged(chatManager.inactiveChats);
                    }
                }
                return;
            case 1:
                ChatManager chatManager2 = this.context;
                Iterator<ConversationListener> it = chatManager2.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    it.next().onSync();
                }
                return;
            case 2:
                ChatManager chatManager3 = this.context;
                Iterator<ConversationListener> it2 = chatManager3.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    it2.next().onStatusChanged(chatManager3);
                }
                return;
            case 3:
                ChatManager chatManager4 = this.context;
                Iterator<ConversationListener> it3 = chatManager4.listeners.iterator();
                Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                while (it3.hasNext()) {
                    // Each listener is only cast to ConversationListenerAdapter, and no callback is invoked.
                    ConversationListenerAdapter chatListener = (ConversationListenerAdapter) it3.next();
                    chatListener.getClass();
                }
                return;
            default:
                ChatManager chatManager5 = this.context;
                // Start-up holds the manager lock throughout, including while it waits for the
                // contact store.
                synchronized (chatManager5) {
                    chatManager5.reloadPreferences();
                    chatManager5.appPreferences.registerOnSharedPreferenceChangeListener(chatManager5);
                    chatManager5.notificationPreferences.registerOnSharedPreferenceChangeListener(chatManager5);
                    // Blocks until the contact store is ready, so the update listener is attached
                    // to a ready store.
                    chatManager5.contactStore.waitUntilReady();
                    chatManager5.contactStore.addListener(chatManager5.updateCallback);
                    // Counted down only after the preference and contact hooks are in place, so
                    // code waiting on initLatch sees a configured manager.
                    chatManager5.initLatch.countDown();
                    if (!chatManager5.closed && !chatManager5.listeners.isEmpty()) {
                        ConversationSyncTask task = new ConversationSyncTask(chatManager5, 2);
                        chatManager5.eventExecutor.execute(task);
                    }
                }
                return;
        }
    }

    // Rethrows a checked exception unchanged, since run() cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
