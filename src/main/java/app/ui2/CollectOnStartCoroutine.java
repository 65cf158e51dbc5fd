/*
 * Keeps only the fragment. Each invoke passes the fragment and the continuation it receives to
 * collectOnStart and returns that call's result.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The launched block of an AdBannerFragment's view: runs collectOnStart for the fragment.
 */
public final class CollectOnStartCoroutine implements Function2<Object, Object, Object> {
    public final AdBannerFragment fragment;

    /**
     * The constructor's continuation is dropped, and invoke does not read its scope.
     */
    public CollectOnStartCoroutine(AdBannerFragment fragment, Object continuation) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return CollectOnStartCoroutineKt.collectOnStart(fragment, (Continuation<? super kotlin.Unit>) continuation);
    }
}
