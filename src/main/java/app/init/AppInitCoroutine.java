/*
 * Runs one-off startup work as a coroutine body with no suspension point. It creates the messages
 * notification channel when none is recorded, picks status icon resources from remote config, and
 * touches several lazily built singletons so that their constructors run. It enables HMS push
 * auto-init when the device is detected as HUAWEI and hands a service UUID to the Firebase
 * Analytics measurement client. StartupTask launches it on ConsentDispatcher.
 */
package app.init;

import app.configurator.RemoteConfigurator;
import app.functions.BiFunction;
import app.jsbridge.ServiceUuid;
import app.util5.ImageUtils;
import app.widget.LazyValue;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.huawei.hms.push.HmsMessaging;

import continuations.Continuation2;
import kotlin.jvm.internal.Intrinsics;

import launching.ConsentScope;

import notifications.ChatLoader;

import pl.pellefen.addressbookexport.AddressBookExporter;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.NoBackupPreferences;

import pushservices.EditorListener;
import pushservices.ParticipantAdapter;

import results.Unit;


import services.ContextService;

import suspending.SuspendLambda;

public final class AppInitCoroutine extends SuspendLambda implements BiFunction {
    public final PelleFenApplication application;

    public AppInitCoroutine(PelleFenApplication pelleFenApplication, Continuation2 continuation) {
        super(2, continuation);
        this.application = pelleFenApplication;
    }

    @Override // app.functions.BiFunction
    public final Object apply(Object scope, Object continuation) {
        // The scope is cast, but create ignores it; only the continuation and the captured
        // application carry over into the copy, which runs at once.
        AppInitCoroutine appInitCoroutine = (AppInitCoroutine) create((Continuation2) continuation, (ConsentScope) scope);
        Unit unit = Unit.INSTANCE;
        appInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new AppInitCoroutine(this.application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.A(result);
        LazyValue lazyValue = NoBackupPreferences.creator;
        PelleFenApplication pelleFenApplication = this.application;
        // Only a negative stored channel number leads to channel creation, using the default
        // ringtone URI and a colour resource; zero or more skips it.
        if (((NoBackupPreferences) lazyValue.getOrCreate(pelleFenApplication)).messagesChannelNumber < 0) {
            ChatLoader.createChannel(pelleFenApplication, AppPreferences.defaultRingtoneUri, pelleFenApplication.getColor(2131100862));
        }
        // The returned instance is discarded, so this call matters only for what fetching or
        // building it does.
        ContextService.holder.getOrCreate(pelleFenApplication);
        // Matching is exact and case-sensitive; any value other than mask or summer selects the
        // third icon pair.
        String statusImages = ((RemoteConfigurator) RemoteConfigurator.holder.getOrCreate(pelleFenApplication)).getString("statusCustomImages");
        if (statusImages.equals("mask")) {
            ImageUtils.primarySmallIconRes = 2131231057;
            ImageUtils.primaryIconRes = 2131231058;
        } else if (statusImages.equals("summer")) {
            ImageUtils.primarySmallIconRes = 2131231059;
            ImageUtils.primaryIconRes = 2131231060;
        } else {
            ImageUtils.primarySmallIconRes = 2131231055;
            ImageUtils.primaryIconRes = 2131231056;
        }
        // These results are discarded too; ErrorEventHandler registers on the EventBus and
        // AdvertRegistrar registers receivers in their constructors, so a first call here sets
        // those up.
        ErrorEventHandler.factoryHolder.getOrCreate(pelleFenApplication);
        AdvertRegistrar.instanceHolder.getOrCreate(pelleFenApplication);
        AddressBookExporter.logger.getOrCreate(pelleFenApplication);
        participants.ParticipantAdapter.CREATOR.getOrCreate(pelleFenApplication);
        // Auto-init is switched on only when detection reports HUAWEI; on other devices the HMS
        // setting is left untouched.
        if (ParticipantAdapter.INSTANCE.detect(pelleFenApplication) == EditorListener.HUAWEI) {
            HmsMessaging.getInstance(pelleFenApplication).setAutoInitEnabled(true);
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(pelleFenApplication.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        String serviceUuid = ((ServiceUuid) ServiceUuid.HOLDER.getOrCreate(pelleFenApplication)).serviceUuid;
        k0_2 measurementClient = firebaseAnalytics.a;
        // getClass() throws NullPointerException here if the client field is null, before any task
        // is built.
        measurementClient.getClass();
        // The UUID is wrapped in an a0_2 task together with the client and passed to the client's
        // b method.
        measurementClient.b(new a0_2(measurementClient, serviceUuid, 0));
        return Unit.INSTANCE;
    }
}
