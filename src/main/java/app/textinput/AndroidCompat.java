/*
 * Static one-line wrappers around Android framework calls. Each forwards to a single platform
 * method, and several supply a fixed argument such as an SDK name, a job namespace or a null
 * permission.
 */
package app.textinput;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

import java.util.concurrent.Executor;

public abstract class AndroidCompat {
    /**
     * Binds the builder to the given Context; returns nothing, so the caller keeps using its own
     * builder.
     */
    public static void forceAudioRouting(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    /**
     * Sets a fixed SDK name on the topics request and returns the same builder for chaining.
     */
    public static GetTopicsRequest.Builder buildTopicsRequest(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    /**
     * Turns on sharing of the sender's identity with receivers and returns the options for
     * chaining.
     */
    public static BroadcastOptions setShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static void noOp() {
    }

    public static JobScheduler forNamespace(JobScheduler scheduler) {
        // Returns a scheduler limited to jobs in the fixed WorkManager system job namespace.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        // Unchecked cast: throws ClassCastException if obj is not a SegmentFinder.
        return (SegmentFinder) obj;
    }

    public static void proxySendBroadcast(Context context, Bundle bundle, Intent intent) {
        // Sends with no receiver permission and passes the bundle as the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void registerSource(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver receiver) {
        // Registers an attribution source with no input event and reports the outcome to receiver
        // on executor.
        manager.registerSource(uri, null, executor, receiver);
    }
}
