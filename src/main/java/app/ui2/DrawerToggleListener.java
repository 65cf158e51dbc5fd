/*
 * Keeps the action bar's drawer indicator and the host activity's drawer flags in step with a
 * SmartDrawerLayout. The drawer callbacks pass slide progress to setArrowProgress, which drives
 * the ArrowDrawable. While isIndicatorEnabled is true, they also switch the indicator's content
 * description between the open and close strings. syncState reads the start drawer's visibility
 * and applies the arrow progress and icon from it, and setIndicatorVisible swaps between the arrow
 * and the default indicator captured at construction. Opening the chats drawer also clears chat
 * alerts, dismisses each notification not yet dismissed and sets the badge to zero.
 */
package app.ui2;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import pl.pellefen.R;
import pl.pellefen.ui.drawer.SmartDrawerLayout;

import actionbar.ActionBarBase;
import app.core.Checker;
import app.core.DrawerListener;
import app.notifications.ExpiryTask;
import app.notifications.NotificationCenter;
import app.notifications.Notification2;
import app.util2.AppUtils;
import appcompat.ActionBarDelegate;
import appcompat.DelegateImpl;
import chat2.ChatController;
import chat2.ChatManager;
import drawables.ArrowDrawable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileContext;

/**
 * Drawer listener that keeps the action bar toggle icon and the
 * activity's drawer state in sync.
 */

public final class DrawerToggleListener implements DrawerListener {
    public final MainDrawerActivity host;
    public final SmartDrawerLayout drawerLayout;

    // Set once the "navigation icon not visible" warning was logged
    public boolean warningShown;
    /**
     * Wraps the host's DelegateImpl; setActionBarIcon reaches the action bar through its
     * delegateImpl.
     */
    public final ActionBarDelegate toggleDelegate;

    /**
     * closeDescRes is applied while the drawer is open and openDescRes while it is closed.
     */
    public final int openDescRes;
    public final int closeDescRes;
    /**
     * When false, the callbacks and syncState leave the description and icon alone; it changes
     * only through setIndicatorVisible.
     */
    public boolean isIndicatorEnabled;

    // Animated arrow icon
    public final ArrowDrawable arrowIcon;

    // Default drawer icon
    public Drawable hamburgerIcon;

    /**
     * The arrow uses the delegate's themed context, and hamburgerIcon keeps the delegate's default
     * indicator so setIndicatorVisible(false) can put it back.
     */
    public DrawerToggleListener(MainDrawerActivity host, SmartDrawerLayout drawerLayout) {
        this.host = host;
        this.isIndicatorEnabled = true;
        this.warningShown = false;
        DelegateImpl delegateImpl = (DelegateImpl) host.getDelegate();
        delegateImpl.getClass();
        ActionBarDelegate toggle = new ActionBarDelegate(delegateImpl);
        this.toggleDelegate = toggle;
        this.drawerLayout = drawerLayout;
        this.openDescRes = R.string.drawer_open;
        this.closeDescRes = R.string.drawer_close;
        DelegateImpl toolbarWrapper = toggle.delegateImpl;
        ArrowDrawable arrowDrawable =
                new ArrowDrawable(toolbarWrapper.getThemedContext());
        this.arrowIcon = arrowDrawable;
        this.hamburgerIcon = toggle.getDefaultIndicator();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // The arrow only takes offsets clamped to the range 0 to 1, e.g. 1.2 becomes 1.0 and -0.1
        // becomes 0.0.
        float progress = Math.min(1.0f, Math.max(0.0f, slideOffset));
        setArrowProgress(progress);
        int drawerId = drawerView.getId();
        boolean scrolledToTop;
        MainDrawerActivity activity;
        if (drawerId == R.id.drawer_main_list) {
            activity = host;
            // The raw offset is reduced to a flag with a 0.01 threshold: 0.005 gives false and
            // 0.02 gives true. The host callback fires only when the flag flips, so it runs once
            // per crossing instead of on every slide frame.
            scrolledToTop = slideOffset > 0.01f;
            if (scrolledToTop != activity.listScrolledToTop) {
                activity.listScrolledToTop = scrolledToTop;
                activity.onLeftDrawerStateChanged(scrolledToTop);
                return;
            }
        } else if (drawerView.getId() == R.id.drawer_container) {
            activity = host;
            // Same threshold rule as the main list, tracked in a separate flag with its own
            // callback.
            scrolledToTop = slideOffset > 0.01f;
            if (scrolledToTop != activity.contentScrolledToTop) {
                activity.contentScrolledToTop = scrolledToTop;
                activity.onBackStateChanged(scrolledToTop);
                return;
            }
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // Forces the arrow to its end state even if the last slide frame stopped short of 1.
        setArrowProgress(1.0f);
        if (isIndicatorEnabled) {
            int desc = closeDescRes;
            ActionBarDelegate delegate = toggleDelegate;
            delegate.setDescription(desc);
        }
        MainDrawerActivity activity = host;
        // For either drawer, search is collapsed and the keyboard hidden before any
        // drawer-specific work.
        activity.getSearchController().collapse();
        AppUtils.hideKeyboard(activity);

        // Chats drawer: clear chat alerts and mark all notifications as dismissed
        if (drawerView.getId() == R.id.drawer_container) {
            // The lazily held eventsAggregator value is used as the ChatManager; the pending alert
            // is cleared on each chat.
            ChatManager chatsManager = (ChatManager) ((Lazy) activity.eventsAggregator).getValue();
            Iterator it = chatsManager.chats.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                ((ChatController) it.next()).setAlertPending(false);
            }
            ProfileContext profileContext = activity.account;
            // account must be set when this drawer opens; the check throws otherwise.
            Intrinsics.checkNotNull(profileContext);
            Iterator<Notification2> it2 =
                    ((List<Notification2>) profileContext.getStats().getNotifications()).iterator();
            while (it2.hasNext()) {
                Notification2 notification = it2.next();
                boolean alreadyDismissed = notification.isDismissed;
                // Only notifications not yet dismissed are changed, so reopening the drawer
                // recounts nothing and schedules no extra ExpiryTask.
                if (!alreadyDismissed) {
                    notification.isDismissed = true;
                    // Update unseen count and fire dismiss listeners
                    NotificationCenter notificationCenter = notification.manager;
                    notificationCenter.getClass();
                    notificationCenter.updateUnseenCount();
                    // An ExpiryTask is scheduled in the center's scope only when the center has
                    // listeners.
                    if (!notificationCenter.listeners.isEmpty()) {
                        ExpiryTask expiryTask = new ExpiryTask(notificationCenter, notification, 3);
                        notificationCenter.runInScope(expiryTask);
                    }
                }
            }
            // The badge is zeroed once, after every notification has been handled.
            activity.showBadgeCount(0);
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // Progress 0 also clears the arrow's mirror flag (see setArrowProgress).
        setArrowProgress(0.0f);
        if (isIndicatorEnabled) {
            int desc = openDescRes;
            ActionBarDelegate delegate = toggleDelegate;
            delegate.setDescription(desc);
        }
    }

    /**
     * Drag and settle state changes need no handling; the slide, open and close callbacks carry
     * all updates.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {
    }

    /**
     * Sets the indicator icon and its description on the action bar,
     * warning once if the navigation icon is not visible.
     */
    public final void setActionBarIcon(Drawable icon, int description) {
        // warningShown is set only when the warning is logged. While the icon is visible, this
        // check therefore runs again on every call. The bit tested is display option 4, which the
        // warning links to setDisplayHomeAsUpEnabled.
        if (!warningShown) {
            DelegateImpl toolbarWrapper = toggleDelegate.delegateImpl;
            toolbarWrapper.ensureSubDecor();
            ActionBarBase actionBar = toolbarWrapper.actionBar;
            if (actionBar != null && (actionBar.getDisplayOptions() & 4) != 0) {
                // Navigation icon is visible
            } else {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                warningShown = true;
            }
        }
        DelegateImpl toolbarWrapper2 = toggleDelegate.delegateImpl;
        // actionBar is read only after ensureSubDecor, here and in the check above.
        toolbarWrapper2.ensureSubDecor();
        ActionBarBase actionBar2 = toolbarWrapper2.actionBar;
        // With no action bar, the icon and description are dropped without error.
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(icon);
            actionBar2.setHomeActionContentDescription(description);
        }
    }

    /**
     * Syncs toggle state with current drawer state.
     * Uses drawerLayout.findDrawerWithGravity(8388611) for start-drawer detection.
     */
    public final void syncState() {
        Checker drawerLayout = this.drawerLayout;
        // 8388611 is Gravity.START, so only the start-side drawer decides the state; a missing
        // drawer counts as closed.
        View leftDrawer = drawerLayout.findDrawerWithGravity(8388611);
        boolean isDrawerVisible = leftDrawer != null ? Checker.isShown(leftDrawer) : false;
        if (isDrawerVisible) {
            setArrowProgress(1.0f);
        } else {
            setArrowProgress(0.0f);
        }
        if (isIndicatorEnabled) {
            // The drawer is looked up again rather than reusing isDrawerVisible; both reads give
            // the arrow icon with the matching description.
            View leftDrawer2 = drawerLayout.findDrawerWithGravity(8388611);
            boolean visible = leftDrawer2 != null ? Checker.isShown(leftDrawer2) : false;
            if (visible) {
                int desc = closeDescRes;
                setActionBarIcon(arrowIcon, desc);
            } else {
                int desc2 = openDescRes;
                setActionBarIcon(arrowIcon, desc2);
            }
        }
    }

    /**
     * Toggles the drawer indicator between animated arrow and hamburger icon.
     */
    public final void setIndicatorVisible(boolean visible) {
        // Does nothing when the state is unchanged. The flag is updated only after the icon has
        // been swapped.
        if (visible != isIndicatorEnabled) {
            if (visible) {
                Checker drawerLayout = this.drawerLayout;
                View leftDrawer = drawerLayout.findDrawerWithGravity(8388611);
                boolean drawerOpen = leftDrawer != null ? Checker.isShown(leftDrawer) : false;
                int desc;
                if (drawerOpen) {
                    desc = closeDescRes;
                } else {
                    desc = openDescRes;
                }
                setActionBarIcon(arrowIcon, desc);
            } else {
                Drawable icon = hamburgerIcon;
                // Description 0 is passed with the default indicator.
                setActionBarIcon(icon, 0);
            }
            isIndicatorEnabled = visible;
        }
    }

    /**
     * Updates the arrow icon's mirror state and progress from the slide progress.
     */
    public final void setArrowProgress(float progress) {
        ArrowDrawable arrow = arrowIcon;
        // Progress 1 turns the mirror on and progress 0 turns it off; values in between change
        // only the progress. So opening from 0 draws unmirrored until 1 is reached, and closing
        // from 1 draws mirrored until 0. invalidateSelf runs only when a value actually changes.
        if (progress == 1.0f) {
            boolean current = arrow.verticalMirror;
            if (!current) {
                arrow.verticalMirror = true;
                arrow.invalidateSelf();
            }
        } else {
            if (progress != 0.0f) {
                if (arrow.progress != progress) {
                    arrow.progress = progress;
                    arrow.invalidateSelf();
                    return;
                }
                return;
            }
            boolean reversed = arrow.verticalMirror;
            if (reversed) {
                arrow.verticalMirror = false;
                arrow.invalidateSelf();
            }
        }
        // Shared tail for the two endpoints: stores 1.0 or 0.0 after the mirror flag is set.
        if (arrow.progress != progress) {
            arrow.progress = progress;
            arrow.invalidateSelf();
        }
    }

}
