/*
 * Static entry point for crash reporting. On first use it obtains the Crashlytics component from
 * the default FirebaseApp. Each method hands its data to that component's core by submitting a
 * task to the core's common worker. logThrowable and report simply forward to recordException.
 */
package app.crash;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class CrashReporter {
    public static volatile boolean enabled;
    public static final FirebaseCrashlytics crashlytics;

    static {
        // A missing component makes class initialisation fail, so every later use of CrashReporter
        // fails too.
        FirebaseCrashlytics instance = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics = instance;
    }

    public static void log(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        CrashlyticsCore core = crashlytics.core;
        // The message carries milliseconds since the core's start time; for example, a start of
        // 1000 and a clock of 4500 give 3500.
        long timestamp = System.currentTimeMillis() - core.startTime;
        core.crashlyticsWorkers.common.submit(new F6.p_2(core, timestamp, msg, 0));
    }

    public static void recordExceptionWithKeys(RuntimeException e, Map map) {
        HashMap hashMap = new HashMap();
        // Keys are cast to String and values are stored through toString, so a null value throws
        // NullPointerException before anything is queued.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), entry.getValue().toString());
        }
        CrashlyticsCore core = crashlytics.core;
        core.crashlyticsWorkers.common.submit(new B3.a_2(core, e, hashMap, 1));
    }

    public static void recordException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        CrashlyticsCore core = crashlytics.core;
        Map map = Collections.EMPTY_MAP;
        core.crashlyticsWorkers.common.submit(new B3.a_2(core, throwable, map, 1));
    }

    public static void logThrowable(Throwable throwable) {
        recordException(throwable);
    }

    public static void report(Throwable throwable) {
        recordException(throwable);
    }

    public static void setUserId(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        CrashlyticsCore core = crashlytics.core;
        core.crashlyticsWorkers.common.submit(new A6.a_2(6, core, identifier));
    }
}
