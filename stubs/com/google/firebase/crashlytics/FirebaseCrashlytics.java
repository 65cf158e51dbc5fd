// Stand-in for Firebase Crashlytics: its core queues reports on a worker and sends nothing (a log sink under the renamed name).
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public class FirebaseCrashlytics extends logging.LogSink {
    public final CrashlyticsCore core = new CrashlyticsCore();
}
