/*
 * Wraps the platform MeasurementManager's callback-style calls as suspend functions. Each public
 * method forwards to a static $suspendImpl. Most of those methods create a cancellable
 * PendingContinuation around the intercepted caller continuation. They then hand the manager a
 * direct-running executor and a ContinuationReceiver that resumes that continuation. The
 * unit-returning paths map any non-suspended result to VoidValue.INSTANCE, so callers see either
 * the suspension marker or unit.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import app.base.VoidValue;
import app.concurrent.CoroutineLauncher;
import app.concurrent.PendingContinuation;
import app.coroutine.Continuation2;
import app.coroutines3.CoroutineState;
import app.util4.AppHelpers;
import app.receiver.ContinuationReceiver;

/**
 * A delegate to interact with the measurement apis
 */
public abstract class MeasurementClient {
    /**
     * The measurement service that receives every request. It is fixed at construction.
     */
    public final MeasurementManager manager;

    public MeasurementClient(MeasurementManager measurementManager) {
        this.manager = measurementManager;
    }

    public static Object deleteRegistrations$suspendImpl(MeasurementClient measurementClient, EditorListener deletionRequest, Continuation2<? super VoidValue> continuation) {
        new PendingContinuation(1, AppHelpers.interceptedContinuation(continuation)).initCancellability();
        MeasurementManager manager = measurementClient.manager;
        throw null;
    }

    public static Object getStatus$suspendImpl(MeasurementClient measurementClient, Continuation2<? super Integer> continuation) {
        PendingContinuation pendingContinuation = new PendingContinuation(1, AppHelpers.interceptedContinuation(continuation));
        // The continuation is made cancellable before the receiver reaches the manager, so it is
        // ready before any callback can resume it.
        pendingContinuation.initCancellability();
        // ChatSearcher(0) runs the callback on whichever thread delivers it, so the receiver
        // resumes the continuation with no extra thread hop.
        measurementClient.manager.getMeasurementApiStatus(new ChatSearcher(0), new ContinuationReceiver(pendingContinuation));
        // Unlike the register calls, the result is returned unchanged, because the caller expects
        // the Integer status.
        return pendingContinuation.getResult();
    }

    public static Object registerSource$suspendImpl(MeasurementClient measurementClient, Uri uri, InputEvent inputEvent, Continuation2<? super VoidValue> continuation) {
        PendingContinuation pendingContinuation = new PendingContinuation(1, AppHelpers.interceptedContinuation(continuation));
        pendingContinuation.initCancellability();
        // This follows the same executor-and-receiver pattern as getStatus, with uri and
        // inputEvent passed to the manager as given.
        measurementClient.manager.registerSource(uri, inputEvent, new ChatSearcher(0), new ContinuationReceiver(pendingContinuation));
        Object result = pendingContinuation.getResult();
        // Any result other than the suspension marker means the call finished without suspending.
        // The value is discarded and unit is returned.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : VoidValue.INSTANCE;
    }

    public static Object registerTrigger$suspendImpl(MeasurementClient measurementClient, Uri uri, Continuation2<? super VoidValue> continuation) {
        PendingContinuation pendingContinuation = new PendingContinuation(1, AppHelpers.interceptedContinuation(continuation));
        pendingContinuation.initCancellability();
        measurementClient.manager.registerTrigger(uri, new ChatSearcher(0), new ContinuationReceiver(pendingContinuation));
        Object result = pendingContinuation.getResult();
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : VoidValue.INSTANCE;
    }

    public static Object registerWebSource$suspendImpl(MeasurementClient measurementClient, FieldValue webSourceRequest, Continuation2<? super VoidValue> continuation) {
        // The web-source path opens a coroutine scope through withScope and runs
        // RegistrationLambda in it, instead of calling the manager directly, and then applies the
        // same suspension-or-unit mapping.
        Object result = CoroutineLauncher.withScope(new RegistrationLambda(measurementClient, null), continuation);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : VoidValue.INSTANCE;
    }

    public static Object registerWebTrigger$suspendImpl(MeasurementClient measurementClient, FieldIdProvider webTriggerRequest, Continuation2<? super VoidValue> continuation) {
        new PendingContinuation(1, AppHelpers.interceptedContinuation(continuation)).initCancellability();
        MeasurementManager manager = measurementClient.manager;
        throw null;
    }

    public static Object registerWebTriggerList$suspendImpl(MeasurementClient measurementClient, StorageProvider webTriggerListRequest, Continuation2<? super VoidValue> continuation) {
        new PendingContinuation(1, AppHelpers.interceptedContinuation(continuation)).initCancellability();
        MeasurementManager manager = measurementClient.manager;
        throw null;
    }

    /**
     * Each overridable entry point forwards to its static $suspendImpl with this as the first
     * argument, so an override can still call the static form for the base behaviour.
     */
    public Object deleteRegistrations(EditorListener editorListener, Continuation2<? super VoidValue> continuation2) {
        return deleteRegistrations$suspendImpl(this, editorListener, continuation2);
    }

    public Object getStatus(Continuation2<? super Integer> continuation2) {
        return getStatus$suspendImpl(this, continuation2);
    }

    public Object registerWebSource(FieldValue fieldValue, Continuation2<? super VoidValue> continuation2) {
        return registerWebSource$suspendImpl(this, fieldValue, continuation2);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation2<? super VoidValue> continuation2) {
        return registerSource$suspendImpl(this, uri, inputEvent, continuation2);
    }

    public Object registerTrigger(Uri uri, Continuation2<? super VoidValue> continuation2) {
        return registerTrigger$suspendImpl(this, uri, continuation2);
    }

    public Object registerWebTrigger(FieldIdProvider fieldIdProvider, Continuation2<? super VoidValue> continuation2) {
        return registerWebTrigger$suspendImpl(this, fieldIdProvider, continuation2);
    }

    public Object registerWebTriggerList(StorageProvider storageProvider, Continuation2<? super VoidValue> continuation2) {
        return registerWebTriggerList$suspendImpl(this, storageProvider, continuation2);
    }
}
