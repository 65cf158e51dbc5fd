// Stand-in for Kotlin runtime helpers under a shrunk name: Result failures and closeFinally; l is okhttp's RequestBody.create(text, type).
package com.google.android.gms.internal.measurement;

import java.io.Closeable;

public final class X1_2 {
    private X1_2() {
    }

    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement): the queue of a gesture's events
    public static EventChannel c(int capacity, int overflow, Object onUndelivered) {
        return new EventChannel();
    }

    /** A channel over kotlinx's; q is trySend, receive suspends until an element is there. */
    public static final class EventChannel implements app.ui.actions.Channel {
        public final kotlinx.coroutines.channels.Channel<Object> channel = app.ui.actions.ChannelBridge.newChannel();

        @Override
        public Object q(Object event) {
            app.ui.actions.ChannelBridge.offer(channel, event);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object receive(kotlin.coroutines.Continuation<? super Object> continuation) {
            return channel.receive(continuation);
        }

        @Override
        public Object trySend(Object event) {
            return q(event);
        }
    }

    public static Object n(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static httpclient.AddressBookPayload l(String text, okhttp3.MediaType type) {
        return new httpclient.AddressBookPayload(text, type);
    }

    // androidx.activity's OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed)
    public static c.v_2 h(androidx.activity.OnBackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner,
            boolean enabled, Object onBackPressed) {
        c.v_2 callback = new c.v_2(enabled, onBackPressed);
        dispatcher.addCallback(owner, callback);
        return callback;
    }

    public static void k(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // The letter replacements a contact search applies to the phrase (none configured here).
    public static java.util.Map<String, String> o(android.content.Context context) {
        return new java.util.HashMap<>();
    }

    // The search phrase as matched: trimmed, lower-cased, with each replacement applied.
    public static String r(String phrase, java.util.Map<String, String> replacements) {
        String result = phrase.trim().toLowerCase(java.util.Locale.getDefault());
        for (java.util.Map.Entry<String, String> entry : replacements.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return result;
    }

    private static final java.util.WeakHashMap<Object, BackCallback> backCallbacks = new java.util.WeakHashMap<>();

    // Compose's BackHandler(enabled, onBack): while composed in an activity, back presses call the latest onBack.
    public static void a(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        android.content.Context context = composer instanceof runtime.Composer ? ((runtime.Composer) composer).context : null;
        if (!(context instanceof androidx.activity.ComponentActivity)) return;
        BackCallback callback = backCallbacks.get(context);
        if (callback == null) {
            callback = new BackCallback();
            backCallbacks.put(context, callback);
            ((androidx.activity.ComponentActivity) context).getOnBackPressedDispatcher().addCallback(callback);
        }
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    static final class BackCallback extends androidx.activity.OnBackPressedCallback {
        Object onBack;

        BackCallback() {
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            runtime.Invoker.call(onBack);
        }
    }
}
