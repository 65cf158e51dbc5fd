// Stand-in for Firebase Crashlytics: its core queues reports on a worker and sends nothing.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics {
    public final CrashlyticsCore core = new CrashlyticsCore();
}
