package app.braledex.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The async block that loads one ad ahead of the directory list (fetchAd). */
public final class AdFetchContinuation implements Function2<Object, Object, Object> {
    public final PublicDirectoryViewModel viewModel;

    public AdFetchContinuation(PublicDirectoryViewModel viewModel, Object continuation) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return AdFetchContinuationKt.fetchAd(viewModel, (Continuation<? super com.google.android.gms.ads.nativead.NativeAd>) continuation);
    }
}
