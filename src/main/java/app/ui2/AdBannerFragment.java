/*
 * Base fragment that takes the profile and its ProfileContext from a ProfileHolder host when
 * attached, then picks a delegate that owns the view: BannerFragment or ChatFragment. onAttach
 * must run before the other lifecycle callbacks. Every overridden callback except onDetach and
 * onViewCreated throws an uninitialized-property error when adDelegate was never set. The banner
 * path needs five things: a profile, hasActiveSubscription() true on the lazily built
 * BillingManager, configureBanner called, remote config "adsProvider" equal to "admob", and
 * adsAllowed on AdDisplayPolicy. Subclasses supply the plain content through createContentView.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.u2;

import ads.FragmentBase;
import ads.admob.BannerFragment;
import app.ads2.AdDisplayPolicy;
import app.ads2.AdProvider;
import app.ads2.ChatFragment;
import app.billing.BillingManager;
import app.chat.DispatchLambda2;
import app.configurator.RemoteConfigurator;
import app.util6.AppUtils;
import errors.NoMatchingBranchException;
import fragments.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.contactslist.ContactListActivity;
import profile.Profile;
import profile.ProfileContext;
import profile.ProfileHolder;

public abstract class AdBannerFragment extends BaseFragment implements ProfileHolder {
    /**
     * Copied from the host in onAttach when the host is a ProfileHolder and cleared in onDetach;
     * while null, the banner path is ruled out.
     */
    public Profile profile;
    public ProfileContext profileCallbacks;
    /**
     * Replaced on every onAttach; the lifecycle callbacks that read it throw when it is still
     * null.
     */
    public FragmentBase adDelegate;
    public String bannerAdId;
    /**
     * Becomes true only through configureBanner and is one of the three conditions checked in both
     * onAttach and onViewCreated.
     */
    public boolean bannerConfigured;
    /**
     * Readers cast this to Lazy and then cast its value to BillingManager, so the value the
     * initializer yields must be that type.
     */
    public final Object premiumState;
    /**
     * Stays 0 or 1: it starts at 1 and only configureBanner replaces it, after validating the new
     * value.
     */
    public int bannerPosition;

    public AdBannerFragment() {
        DispatchLambda2 initializer = new DispatchLambda2(13, this);
        // LazyThreadSafetyMode.NONE gives the lazy no locking, so it should be read from a single
        // thread.
        premiumState = B1_2.w(LazyThreadSafetyMode.NONE, initializer);
        bannerPosition = 1;
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * The flag and id are stored before the position is checked. A call with position 2 therefore
     * throws IllegalArgumentException, yet bannerConfigured is already true and the new id is
     * kept, while bannerPosition keeps its old value.
     */
    public final void configureBanner(int position, String adId) {
        bannerConfigured = true;
        bannerAdId = adId;
        if (position != 0 && position != 1) {
            throw new IllegalArgumentException(u2.g(position, "Unsupported banner position: "));
        }
        bannerPosition = position;
    }

    public final a.a_2 getHostCallbacks() {
        i.j host = L();
        a.a_2 actionBar = host != null ? host.q() : null;
        // Kotlin's checkNotNull throws a NullPointerException when there is no host or the host
        // yields null, so callers get a non-null value or an exception.
        Intrinsics.checkNotNull(actionBar);
        return actionBar;
    }

    public final boolean isHostBannerConfigured() {
        i.j host = L();
        // Any host that is not a MainDrawerActivity, or no host at all, gives false.
        MainDrawerActivity mainDrawerActivity = host instanceof MainDrawerActivity ? (MainDrawerActivity) host : null;
        if (mainDrawerActivity != null) {
            return mainDrawerActivity.contentScrolledToTop;
        }
        return false;
    }

    public final boolean hostHasBannerId() {
        i.j host = L();
        MainDrawerActivity mainDrawerActivity = host instanceof MainDrawerActivity ? (MainDrawerActivity) host : null;
        if (mainDrawerActivity != null) {
            // Same pattern as above, but it reads listScrolledToTop instead of
            // contentScrolledToTop.
            return mainDrawerActivity.listScrolledToTop;
        }
        return false;
    }

    public final void closeActivity(boolean z) {
        Activity activity = L();
        // With no host nothing happens; otherwise the host is finished first, and only when z is
        // true is ContactListActivity started from it.
        if (activity != null) {
            activity.finish();
            if (z) {
                AppUtils.startWithTransition(activity, ContactListActivity.class);
            }
        }
    }

    @Override
    public final Profile getProfile() {
        return profile;
    }

    @Override
    public final ProfileContext getProfileContext() {
        return profileCallbacks;
    }

    @Override
    public void onAttach(Context context) {
        FragmentBase fragmentBase;
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ProfileHolder) {
            ProfileHolder profileHolder = (ProfileHolder) context;
            profile = profileHolder.getProfile();
            profileCallbacks = profileHolder.getProfileContext();
        }
        // A BannerFragment is possible only with a profile, with hasActiveSubscription() true and
        // with configureBanner already called. Every other case gets the content alone (ChatFragment).
        if (profile != null && ((BillingManager) ((Lazy) premiumState).getValue()).hasActiveSubscription() && bannerConfigured) {
            AdProvider.Companion.getClass();
            AdDisplayPolicy adDisplayPolicy = (AdDisplayPolicy) AdDisplayPolicy.Companion.getInstance(context);
            // Both singletons come from the attach context. The provider string must equal "admob"
            // exactly, case included, or NONE is used.
            boolean admobSelected = ((RemoteConfigurator) RemoteConfigurator.Companion.getInstance(context)).getString("adsProvider").equals("admob");
            AdProvider noProvider = AdProvider.NONE;
            // Ordinal 0 maps to ChatFragment (the content alone) and 1 to BannerFragment; anything else throws.
            // Reordering the AdProvider constants changes which delegate is built.
            int ordinal = (admobSelected && adDisplayPolicy.adsAllowed ? AdProvider.ADMOB : noProvider).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoMatchingBranchException();
                }
                fragmentBase = new BannerFragment(this);
            } else {
                fragmentBase = new ChatFragment(this);
            }
        } else {
            fragmentBase = new ChatFragment(this);
        }
        // Assigned on every attach, so attaching again after onDetach replaces the earlier
        // delegate.
        adDelegate = fragmentBase;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentBase fragmentBase = adDelegate;
        // This only checks that the delegate exists; nothing is forwarded to it. onPause,
        // onResume, onSaveInstanceState and onStop below do the same.
        if (fragmentBase != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentBase fragmentBase = adDelegate;
        if (fragmentBase != null) {
            View adView = fragmentBase.createView(layoutInflater, viewGroup, bundle);
            // When the delegate returns a null view, the subclass content from createContentView
            // is used directly.
            return adView == null ? createContentView(layoutInflater, viewGroup, bundle) : adView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
        throw null;
    }

    @Override
    public void onDestroyView() {
        this.E = true;
        FragmentBase fragmentBase = adDelegate;
        if (fragmentBase != null) {
            fragmentBase.destroyView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
            throw null;
        }
    }

    @Override
    public final void onDetach() {
        this.E = true;
        this.profile = null;
        this.profileCallbacks = null;
    }

    @Override
    public void onPause() {
        this.E = true;
        FragmentBase fragmentBase = adDelegate;
        if (fragmentBase != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
        throw null;
    }

    @Override
    public void onResume() {
        this.E = true;
        FragmentBase fragmentBase = adDelegate;
        if (fragmentBase != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
        throw null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        FragmentBase fragmentBase = adDelegate;
        if (fragmentBase != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentBase fragmentBase = adDelegate;
        if (fragmentBase != null) {
            // onStart and onDestroyView are the only callbacks that actually call into the
            // delegate.
            fragmentBase.start();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentBase fragmentBase = adDelegate;
        if (fragmentBase != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adDelegate");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Rechecks only profile, subscription and configureBanner, not the remote config or ad
        // policy. The coroutine is therefore launched even when onAttach chose ChatFragment
        // because ads were off.
        if (profile != null && ((BillingManager) ((Lazy) premiumState).getValue()).hasActiveSubscription() && bannerConfigured) {
            y8.w_2.x(s2.b0.f(getViewLifecycleOwner()), y8.H_2.a, null, new CollectOnStartCoroutine(this, null), 2);
        }
    }
}
