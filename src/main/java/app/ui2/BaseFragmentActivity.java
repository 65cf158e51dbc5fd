/*
 * Hosts a single fragment in one container. Subclasses turn the starting intent into that
 * fragment, and attachInitialFragment adds it only on a fresh start, because on recreation the
 * fragment manager restores its own fragments. The same container id is used to add the fragment
 * and to look it up again, so back-press handling and key events reach the fragment that was
 * added. Key-up failures are rethrown with the activity's class name.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.intents.IntentExtras;
import fragments.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import text.layout.Strings;

public abstract class BaseFragmentActivity extends LoginStateAwareActivity {
    /**
     * When true, the transaction that adds the initial fragment also makes it the primary
     * navigation fragment.
     */
    public boolean primaryNavigation;

    /**
     * Returns the current fragment's allowsBackPress answer, or false when nothing occupies the
     * content container.
     */
    public final boolean handleBackPressed() {
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            return currentFragment.allowsBackPress();
        }
        return false;
    }

    /**
     * Returns the same id as getContentViewId unless overridden; the fragment add and lookup in
     * this class both call getContentViewId.
     */
    public int getFragmentContainerId() {
        return getContentViewId();
    }

    /**
     * Looks up whatever fragment sits in getContentViewId(); it is null until the initial
     * transaction has run.
     */
    public final AdBannerFragment getCurrentFragment() {
        return (AdBannerFragment) getSupportFragmentManager().findFragmentById(getContentViewId());
    }

    /**
     * Used both to add the initial fragment and to find the current one; the default is the
     * platform's root content frame.
     */
    public int getContentViewId() {
        return android.R.id.content;
    }

    /**
     * Pass the bundle received in onCreate: a null bundle means a fresh start and the fragment is
     * built, while a restored bundle does nothing so the restored fragment is not added a second
     * time.
     */
    public final void attachInitialFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            o2.r_2 fragment = createFragmentFromIntent(intent);
            // A subclass returning null has no screen for this intent, so the activity closes
            // instead of showing an empty container.
            if (fragment == null) {
                finish();
                return;
            }
            // Fragments without arguments receive the extras of the starting intent.
            if (fragment.f == null) {
                Intent intent1 = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent1, "getIntent(...)");
                fragment.setArguments(IntentExtras.toBundle(intent1));
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (primaryNavigation) {
                transaction.setPrimaryNavigationFragment(fragment);
            }
            transaction.add(getContentViewId(), fragment, getFragmentTag());
            // commit() runs the transaction later, not immediately, so getCurrentFragment can
            // still return null right after this call.
            transaction.commit();
        }
    }

    /**
     * Returning null makes attachInitialFragment finish the activity.
     */
    public abstract AdBannerFragment createFragmentFromIntent(Intent intent);

    public String getFragmentTag() {
        return "";
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getCurrentFragment();
        try {
            return super.onKeyUp(keyCode, event);
        } catch (IllegalStateException e) {
            // Rethrow with the activity class name appended to the message.
            IllegalStateException wrapped = new IllegalStateException(Strings.concat(e.getMessage(), " (", getClass().getName(), ")"));
            // Copying the stack trace makes the new exception point at the original throw site
            // rather than this catch block.
            wrapped.setStackTrace(e.getStackTrace());
            throw wrapped;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        IntentExtras.toBundle(intent);
        getCurrentFragment();
    }
}
