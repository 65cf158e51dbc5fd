/*
 * Builds and holds the ad-loading machinery for one application context. The constructor reads two
 * ad unit ids from remote config and gives each unit loader its own AdLoaderHolder. It also
 * creates a rewarded state bundle wired to a RewardedAdCallback, plus a separate AdLoaderHolder
 * that is shared with admobLoader and ChatRewardedAdLoaderDeps. As its last step it launches
 * NativeAdLoadAction on the IO dispatcher in GlobalScope. Instances are obtained through an
 * InstanceHolder fed by AdViewModelFactory, and isAnyLoading reports whether either unit loader's
 * state is currently Loading.
 */
package ads.admob;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import concurrency.CoroutineLauncher;
import concurrency.GlobalScope;
import concurrency.Job;
import config.RemoteConfig;
import dispatch.CoroutineDispatchers;
import flows.ReadOnlyFlowState;
import holders.AdStateBundle;
import app.input.ChatRewardedAdLoaderDeps;
import app.support.AdLoaderHolder;
import singletons.InstanceHolder;
import units.AdUnitLoader;
import units.ListAdUnitLoader;

public final class NativeAdLoader {
    /**
     * This holder is built from the constructor reference in AdViewModelFactory, so get(context)
     * constructs loaders through NativeAdLoader(Context); LOADER_FACTORY refers to the same
     * object.
     */
    public static final InstanceHolder INSTANCE_HOLDER = new InstanceHolder(AdViewModelFactory.INSTANCE, 1);
    public static final InstanceHolder LOADER_FACTORY = INSTANCE_HOLDER;
    public final GlobalScope scope;
    public final Context appContext;
    public final AdUnitLoader adUnitLoader;
    public final ListAdUnitLoader listAdUnitLoader;
    public final String nativeAdUnitId;
    public final String nativeListAdUnitId;
    public final AtomicBoolean isLoading;
    public final AdStateBundle adState;
    public final Job initJob;
    public final kotlinx.coroutines.CoroutineScope dispatcher = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    public final kotlinx.coroutines.CompletableDeferred<Boolean> mobileAdsInit = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    public final AdLoaderHolder loader;
    public final A3.e_2 admobLoader = new A3.e_2();
    public final ChatRewardedAdLoaderDeps cache;

    public NativeAdLoader(Context context) {
        RemoteConfig config = (RemoteConfig) RemoteConfig.holder.getInstance(context);
        this.scope = GlobalScope.INSTANCE;
        this.appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(this.appContext, "appContext");
        // The application context is used throughout rather than the caller's context; the null
        // check above throws if there is none.
        this.adUnitLoader = new AdUnitLoader(this.appContext, 13);
        this.listAdUnitLoader = new ListAdUnitLoader(this.appContext);
        this.nativeAdUnitId = config.getString("admobBraledexNativeAdUnitId");
        this.nativeListAdUnitId = config.getString("admobBraledexNativeListAdUnitId");
        this.isLoading = new AtomicBoolean(false);
        this.adState = new AdStateBundle(this.appContext, 4);
        // The callback is attached to the bundle it reports into, so rewarded load results land in
        // adState's flow.
        this.adState.callback = new RewardedAdCallback(this.adState);
        this.adUnitLoader.holder = new AdLoaderHolder(this.appContext);
        this.listAdUnitLoader.holder = new AdLoaderHolder(this.appContext);
        this.loader = new AdLoaderHolder(this.appContext);
        // admobLoader and this class share the same AdLoaderHolder instance rather than two
        // separate ones.
        this.admobLoader.c = this.loader;
        this.cache = new ChatRewardedAdLoaderDeps(this);
        // This launch comes after every field is assigned, so the action never sees a half-built
        // loader; the Job is kept in initJob.
        this.initJob = CoroutineLauncher.launch(this.scope, CoroutineDispatchers.IO, new NativeAdLoadAction(this, null), 2);
    }

    public static NativeAdLoader getInstance(Context context) {
        return (NativeAdLoader) INSTANCE_HOLDER.get(context);
    }

    /**
     * Checks the current value of each unit loader's state flow and returns true if either is a
     * Loading state. It casts each holder to AdLoaderHolder, which the constructor guarantees.
     */
    public static final boolean isAnyLoading(NativeAdLoader nativeAdLoader) {
        return ((ReadOnlyFlowState) ((AdLoaderHolder) nativeAdLoader.adUnitLoader.holder).readOnlyState).flow.getValue() instanceof Loading
                || ((ReadOnlyFlowState) ((AdLoaderHolder) nativeAdLoader.listAdUnitLoader.holder).readOnlyState).flow.getValue() instanceof Loading;
    }
}
