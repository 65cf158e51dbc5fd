// Stand-in for Firebase Cloud Messaging: hands out a token made on the device; no push is sent.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = "local:" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public String a() {
        return token;
    }

    public Task<String> getToken() {
        return Tasks.forResult(a());
    }
}
