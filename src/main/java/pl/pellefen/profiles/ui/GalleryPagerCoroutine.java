/*
 * Coroutine that starts a GalleryPagerObserver for a ProfileFragment and its GalleryViewPager
 * inside the coroutine scope it is handed.
 */
package pl.pellefen.profiles.ui;

import com.google.android.gms.internal.measurement.X1_2;

import pl.pellefen.gallery.viewpager.GalleryViewPager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import y8.w_2;

public final class GalleryPagerCoroutine extends SuspendLambda implements Function2 {
    // the coroutine scope handed over in m
    public Object result;
    public final GalleryViewPager pager;
    /**
     * Despite its name, this holds the ProfileFragment.
     */
    public final ProfileFragment viewModel;

    public GalleryPagerCoroutine(ProfileFragment profileFragment, GalleryViewPager galleryViewPager,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileFragment;
        this.pager = galleryViewPager;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GalleryPagerCoroutine coroutine = (GalleryPagerCoroutine) m((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object coroutineScope) {
        GalleryPagerCoroutine galleryPagerCoroutine = new GalleryPagerCoroutine(this.viewModel, this.pager,
                continuation);
        // The scope is stored on the new instance, because invokeSuspend gets only Unit and would
        // otherwise have no scope to launch into.
        galleryPagerCoroutine.result = coroutineScope;
        return galleryPagerCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        X1_2.A(obj);
        // Passes the stored scope and a new observer for the same fragment and pager to w_2.x.
        // This body returns as soon as that call returns.
        w_2.x(coroutineScope, null, null, new GalleryPagerObserver(this.viewModel, this.pager, null), 3);
        return Unit.INSTANCE;
    }
}
