/*
 * Base drawer screen built once the profile is ready: onProfileReady fills drawerItems with
 * header, status, navigation and billing rows, wires the adapter, click listener, drawer toggle
 * and back callback, attaches the first fragment, and launches the startup and scheduling
 * coroutines. Views and the toggle are resolved lazily through ViewLookupSupplier. onPostCreate
 * records flags for the drawer list and the events container, and the two state handlers turn them
 * into the boolean passed to the back callback. onStart and onStop pair the chat listener
 * registration, and the badge shows unread chats plus undismissed notifications.
 */
package app.ui2;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.X1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.admob.AdsSetupRunner;
import ads.admob.LoadedInterstitial;
import ads.admob.NativeAdLoader;
import app.billing.BillingComponent;
import app.billing.BillingManager;
import app.chat2.ConversationListenerAdapter;
import app.configurator.RemoteConfigurator;
import app.drawer.BillingStatusItem;
import app.drawer.ProfileHeaderItem;
import app.exit.ExitBroadcast;
import app.listadapters.DividerItem;
import app.listadapters.DrawerEntryType;
import app.listadapters.MultiTypeListAdapter;
import app.listadapters.NavigationItem;
import app.listadapters.StatusItem;
import app.notifications.ExpiryTask;
import app.notifications.Notification2;
import app.notifications.NotificationCenter;
import app.support.AdLoaderHolder;
import app.roulette.ClickDispatcher;
import app.timing.MainThreadHandler;
import chat2.ChatManager;
import events.ProfileNamedEvent;
import events.ProfileRenamedEvent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import profile.Profile;
import profile.ProfileContext;
import pl.pellefen.addressbookexport.AddressBookExporter;
import pl.pellefen.billing.NoSubscription;
import pl.pellefen.chat.app.ChatActivity;
import pl.pellefen.interlocutorevents.ui.InterlocutorEventsFragment;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.NoBackupPreferences;
import pl.pellefen.ui.drawer.SmartDrawerLayout;
import pl.pellefen.widget.BadgeView;

/**
 * Base for screens with the navigation drawer list, the events drawer container, the unread badge
 * and a back-press callback. drawerAdapter and onBackPressedCallback are set in onProfileReady. Paths
 * that reach them earlier hit a null check and throw.
 */
public abstract class MainDrawerActivity extends BaseFragmentActivity {
    public static final int DEBUG_FLAG;
    /**
     * Backing list for drawerAdapter, filled by onProfileReady without being cleared first.
     */
    public final ArrayList drawerItems;
    /**
     * This and the other Object-typed view fields hold kotlin.Lazy values, cast at each use and
     * made with LazyThreadSafetyMode.NONE, so each lookup runs on first getValue without
     * synchronization and must stay on one thread.
     */
    public final Object contactsBadgeSwitcher;
    public final Object badgeView;
    public final Object interlocutorEventsFragment;
    public final Object drawerLayout;
    public final Object drawerContainer;
    public final Object drawerListView;
    public final Object eventsAggregator;
    /**
     * True once H1.c_2.a returns null in onProfileReady or markDrawerShown runs; it sets indicator
     * visibility, decides whether onPostCreate calls syncState, and picks the home-press branch.
     */
    public boolean drawerLocked;
    /**
     * Assigned only in onProfileReady; both drawer state handlers read it.
     */
    public c.v_2 onBackPressedCallback;
    public final Object drawerController;
    /**
     * When true, onStop passes the events container to the layout's b and clears the flag.
     */
    public boolean pendingDrawerClose;
    /**
     * Last value of i2.g_2.m for the drawer list, recorded by onPostCreate and OR-ed into the back
     * callback's argument by onBackStateChanged.
     */
    public boolean listScrolledToTop;
    public final Handler handler;
    public boolean drawerOpenedOnce;
    /**
     * The same value for the events container, OR-ed in by onLeftDrawerStateChanged.
     */
    public boolean contentScrolledToTop;
    /**
     * Posted through theme when a ProfileNamedEvent arrives and the container check fails.
     */
    public final DeferredRunnable drawerLauncher;
    public final ConversationListenerAdapter eventsListener;
    public MultiTypeListAdapter drawerAdapter;
    /**
     * The shared MainThreadHandler.INSTANCE, used only to post drawerLauncher.
     */
    public final MainThreadHandler theme;

    static {
        DEBUG_FLAG = 0;
    }

    /**
     * Refreshes the drawer rows after a rename, and throws through the uninitialized-property path
     * if no adapter exists yet.
     */
    public final void onEventMainThread(ProfileRenamedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BaseAdapter adapter = this.drawerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
    }

    public final void onEventMainThread(ProfileNamedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Forces the lazy layout lookup, throwing if it resolved to null; the returned value is
        // discarded.
        this.getDrawerLayout();
        // When i2.g_2.k holds for the container, the notification named by the event is dismissed
        // instead of launching the drawer; an unknown or already dismissed name does nothing.
        if (i2.g_2.k(this.getDrawerContainer())) {
            ProfileContext profileContext = this.account;
            Intrinsics.checkNotNull(profileContext);
            Notification2 notification = profileContext.getStats().findNotification(event.name);
            if (notification != null && !notification.isDismissed) {
                notification.isDismissed = true;
                NotificationCenter center = notification.manager;
                // The unseen count is recomputed right after the flag flips, and the ExpiryTask is
                // scheduled only when the center has listeners.
                center.updateUnseenCount();
                if (!center.listeners.isEmpty()) {
                    center.runInScope(new ExpiryTask(center, notification, 3));
                }
            }
            return;
        }
        this.theme.post(this.drawerLauncher);
    }

    /**
     * Nothing is looked up here: each ViewLookupSupplier is deferred until its field is first
     * read.
     */
    public MainDrawerActivity() {
        this.theme = MainThreadHandler.INSTANCE;
        this.handler = new Handler();
        this.drawerItems = new ArrayList<>();
        this.contactsBadgeSwitcher = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 2));
        this.badgeView = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 3));
        this.interlocutorEventsFragment = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 4));
        this.drawerLayout = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 5));
        this.drawerContainer = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 6));
        this.drawerListView = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 7));
        this.eventsAggregator = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 0));
        this.drawerLauncher = new DeferredRunnable(this, 0);
        this.eventsListener = new ConversationListenerAdapter(2, this);
        this.drawerController = B1_2.w(LazyThreadSafetyMode.NONE, new ViewLookupSupplier(this, 1));
    }

    @Override
    public final int getContentViewId() {
        return 2131296618;
    }

    @Override
    public void onProfileReady(Bundle savedInstanceState) {
        // This must be set before the initial fragment is attached, which reads it.
        this.primaryNavigation = true;
        super.onProfileReady(savedInstanceState);
        this.setContentView(2131492915);
        this.ensureToolbar();
        a.a_2 actionBar = this.q();
        Intrinsics.checkNotNull(actionBar);
        actionBar.T(true);
        // Without a parent activity the drawer indicator is used
        if (H1.c_2.a(this) == null) {
            // The drawerLocked value set here is what setIndicatorVisible receives below, and it
            // also steers the home-press branch in onOptionsItemSelected.
            this.drawerLocked = true;
        }
        ((ViewSwitcher) ((Lazy) this.contactsBadgeSwitcher).getValue()).setOnClickListener(new ClickDispatcher(2, this));
        // The back callback starts with false; the state handlers change it later through c.
        this.onBackPressedCallback = X1_2.h(this.a(), this, false, new A.E_2(8, this));
        Profile profile = this.profile;
        Intrinsics.checkNotNull(profile);
        BillingManager billingManager = ((BillingComponent) BillingComponent.HOLDER.get(this)).manager;
        NoBackupPreferences adPreferences = (NoBackupPreferences) NoBackupPreferences.HOLDER.getInstance(this);
        // Rows are appended in this order: header, status entries, divider, navigation entries,
        // billing row, then preferences, help and logout.
        this.drawerItems.add(new ProfileHeaderItem(profile));
        this.drawerItems.add(new StatusItem((byte) 2, profile, true));
        this.drawerItems.add(new StatusItem((byte) 23, profile, true));
        this.drawerItems.add(new StatusItem((byte) 3, profile, true));
        this.drawerItems.add(new StatusItem((byte) 33, profile, true));
        // The extra status entry is added only when the profile has extended statuses enabled.
        if (profile.extendedStatusesEnabled) {
            this.drawerItems.add(new StatusItem((byte) 40, profile, true));
        }
        this.drawerItems.add(new StatusItem((byte) 20, profile, false));
        this.drawerItems.add(new DividerItem());
        this.drawerItems.add(new NavigationItem(DrawerEntryType.CONTACTS, 2131886373, 2131231157, true));
        this.drawerItems.add(new NavigationItem(DrawerEntryType.BRALEDEX, 2131886873, 2131231159, true));
        this.drawerItems.add(new NavigationItem(DrawerEntryType.ROULETTE, 2131886945, 2131231158, true));
        this.drawerItems.add(new NavigationItem(DrawerEntryType.GALLERY, 2131886446, 2131231032, true));
        this.drawerItems.add(new NavigationItem(DrawerEntryType.NOTIFICATION_CENTER, 2131886742, 2131231038, true));
        this.drawerItems.add(new NavigationItem(DrawerEntryType.ARCHIVE, 2131886212, 2131231154, true));
        BillingStatusItem billingStatusItem = new BillingStatusItem();
        // The billing row is active only when the current status value is a NoSubscription.
        billingStatusItem.active = billingManager.status.a.getValue() instanceof NoSubscription;
        this.drawerItems.add(billingStatusItem);
        // A status check is launched when the last one is older than 90,000,000 ms, which is 25
        // hours.
        if (System.currentTimeMillis() - billingManager.lastCheckMillis > 90000000L) {
            billingManager.launchStatusCollector();
        }
        // The condition needs no subscription, the billing row not yet presented, and more than
        // 2,592,000,000 ms (30 days) since first launch.
        if (Intrinsics.areEqual(billingManager.status.a.getValue(), NoSubscription.INSTANCE) && !adPreferences.billingDrawerItemPresented
                && System.currentTimeMillis() > ((AppPreferences) AppPreferences.HOLDER.getInstance(this)).firstLaunchTime + 2592000000L) {
            boolean shouldPresentAd = ((AdLoaderHolder) ((NativeAdLoader) NativeAdLoader.LOADER_FACTORY.getInstance(this)).admobLoader.c).readOnlyState.flow.getValue() instanceof LoadedInterstitial;
        }
        this.drawerItems.add(new NavigationItem(DrawerEntryType.PREFERENCES, 2131886862, 2131231160, true));
        this.drawerItems.add(new NavigationItem(DrawerEntryType.HELP, 2131886475, 2131231037, true));
        this.drawerItems.add(new NavigationItem(DrawerEntryType.LOGOUT, 2131886546, 2131231156, false));
        this.drawerAdapter = new MultiTypeListAdapter(this, this.drawerItems);
        ListView drawerListView = this.getDrawerListView();
        MultiTypeListAdapter adapter = this.drawerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerAdapter");
            throw null;
        }
        drawerListView.setAdapter(adapter);
        // Row clicks go to a DrawerItemClickListener built with this activity.
        drawerListView.setOnItemClickListener(new DrawerItemClickListener(0, this));
        A6.l_2 listener = new A6.l_2(6);
        WeakHashMap tagMap = T1.T_2.a;
        T1.J_2.l(drawerListView, listener);
        // The lazily created DrawerToggleListener becomes the layout's drawer listener, and its
        // indicator follows drawerLocked.
        this.getDrawerLayout().setDrawerListener(this.getDrawerController());
        this.getDrawerController().setIndicatorVisible(this.drawerLocked);
        // With the shouldOpenInterlocutorEventsDrawer extra set, the layout's n is called on the
        // events container before the fragment is attached.
        if (this.getIntent().getBooleanExtra("shouldOpenInterlocutorEventsDrawer", false)) {
            this.getDrawerLayout().n(this.getDrawerContainer());
        }
        // The screen's fragment is attached only after items, adapter, listeners and the toggle are
        // in place.
        this.attachInitialFragment(savedInstanceState);
        // StartupCoroutine is launched with the billing manager fetched above, and
        // ScheduleCoroutine is handed to the d method of the same object from s2.b0.f.
        y8.w_2.x(s2.b0.f(this), y8.H_2.a, null, new StartupCoroutine(this, null, billingManager), 2);
        s2.b0.f(this).d(new ScheduleCoroutine(this, null));
    }

    public final int getMainContainerId() {
        return 2131296448;
    }

    /**
     * This getter and the next two view getters throw through checkNotNullExpressionValue if the
     * lazy lookup yields null; getDrawerController has no such check.
     */
    public final SmartDrawerLayout getDrawerLayout() {
        Object obj = ((Lazy) this.drawerLayout).getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (SmartDrawerLayout) obj;
    }

    public final DrawerToggleListener getDrawerController() {
        return (DrawerToggleListener) ((Lazy) this.drawerController).getValue();
    }

    public final FrameLayout getDrawerContainer() {
        Object obj = ((Lazy) this.drawerContainer).getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (FrameLayout) obj;
    }

    /**
     * Returns a new SearchController on every call; nothing is cached.
     */
    public final SearchController getSearchController() {
        return new SearchController(this);
    }

    public final ListView getDrawerListView() {
        Object obj = ((Lazy) this.drawerListView).getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (ListView) obj;
    }

    /**
     * Called with the events container's state. The back callback receives this value OR the list
     * flag, so it stays on while either is true; for example, list false and needsAttention true
     * give c(true).
     */
    public void onBackStateChanged(boolean needsAttention) {
        this.invalidateOptionsMenu();
        c.r_2 backCallback = this.onBackPressedCallback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        backCallback.c(this.listScrolledToTop || needsAttention);
        if (needsAttention) {
            // With unread chats the events list selects its first row after the header before
            // h4.a_2.s runs; h4.a_2.s runs for any true argument.
            if (((ChatManager) ((Lazy) this.eventsAggregator).getValue()).countUnread() > 0) {
                ListView eventsListView = ((InterlocutorEventsFragment) ((Lazy) this.interlocutorEventsFragment).getValue()).eventsListView;
                if (eventsListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interlocutorEventsAggregationListView");
                    throw null;
                }
                eventsListView.setSelectionAfterHeaderView();
            }
            h4.a_2.s(this);
        }
    }

    /**
     * Mirror of onBackStateChanged for the drawer list: the callback gets this value OR
     * contentScrolledToTop, and nothing is scrolled.
     */
    public void onLeftDrawerStateChanged(boolean needsAttention) {
        this.invalidateOptionsMenu();
        c.r_2 backCallback = this.onBackPressedCallback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        backCallback.c(needsAttention || this.contentScrolledToTop);
    }

    /**
     * Sets drawerLocked and shows the toggle indicator; nothing in this class sets the flag back
     * to false.
     */
    public final void markDrawerShown() {
        this.drawerLocked = true;
        this.getDrawerController().setIndicatorVisible(this.drawerLocked);
    }

    /**
     * Attempts the interstitial under the loader's isLoading guard and returns whether it was
     * shown. If another caller holds the guard, shown stays false, and whenever nothing is shown
     * an AdsSetupRunner is launched on the loader's dispatcher.
     */
    public final boolean tryCloseDrawer() {
        NativeAdLoader adLoader = (NativeAdLoader) NativeAdLoader.LOADER_FACTORY.getInstance(this);
        AtomicBoolean isLoading = adLoader.isLoading;
        boolean shown = false;
        // Only one attempt to show the interstitial at a time
        if (isLoading.compareAndSet(false, true)) {
            try {
                A3.e_2 holder = adLoader.admobLoader;
                shown = ((AdLoaderHolder) holder.c).tryShowInterstitial(this, null);
            } finally {
                // Reset in finally so an exception from tryShowInterstitial cannot leave the guard
                // stuck at true.
                isLoading.set(false);
            }
        }
        if (!shown) {
            y8.w_2.x(adLoader.dispatcher, y8.H_2.a, null, new AdsSetupRunner(adLoader, this, null), 2);
        }
        return shown;
    }

    /**
     * Shows the item when now lies in the inclusive window from wospStartTime to wospEndTime and
     * otherwise leaves its visibility as it was; for example, start 100, end 200 and now 200 show
     * it.
     */
    public final void showWospMenuItem(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        long currentTime = System.currentTimeMillis();
        RemoteConfigurator configurator = (RemoteConfigurator) RemoteConfigurator.HOLDER.getInstance(this);
        long startTime = configurator.getLong("wospStartTime");
        long endTime = configurator.getLong("wospEndTime");
        if (startTime <= currentTime && currentTime <= endTime) {
            menu.findItem(2131296593).setVisible(true);
        }
    }

    /**
     * Skipped when q() returns null; otherwise the profile's icon resource is passed to the action
     * bar's Y.
     */
    public final void updateActionBarTitle() {
        a.a_2 actionBar = this.q();
        if (actionBar != null) {
            Profile profile = this.profile;
            Intrinsics.checkNotNull(profile);
            actionBar.Y(app.util5.ImageUtils.getProfileIconRes(this, profile));
        }
    }

    /**
     * The badge total is unread chats plus notifications not yet dismissed: 2 unread chats and 3
     * notifications with 1 dismissed give 4.
     */
    public final void refreshBadgeCount() {
        int chatsUnread = ((ChatManager) ((Lazy) this.eventsAggregator).getValue()).countUnread();
        ProfileContext profileContext = this.account;
        Intrinsics.checkNotNull(profileContext);
        int unseenNotifications = 0;
        for (Notification2 notification : (List<Notification2>) profileContext.getStats().getNotifications()) {
            if (!notification.isDismissed) {
                unseenNotifications++;
            }
        }
        this.showBadgeCount(chatsUnread + unseenNotifications);
    }

    /**
     * Zero selects child 0 and leaves the badge value untouched; any other value, negatives
     * included, is written to the badge and selects child 1.
     */
    public final void showBadgeCount(int chatCount) {
        Object switcher = this.contactsBadgeSwitcher;
        if (chatCount == 0) {
            ((ViewSwitcher) ((Lazy) switcher).getValue()).setDisplayedChild(0);
            return;
        }
        Object badge = ((Lazy) this.badgeView).getValue();
        Intrinsics.checkNotNullExpressionValue(badge, "getValue(...)");
        ((BadgeView) badge).setValue(chatCount);
        ((ViewSwitcher) ((Lazy) switcher).getValue()).setDisplayedChild(1);
    }

    /**
     * False only for ChatActivity and its subclasses, which skip the title refresh in onStart and
     * in CloseDrawerCoroutine.
     */
    public boolean isRootActivity() {
        return !(this instanceof ChatActivity);
    }

    /**
     * The toggle's hamburgerIcon is re-read from its delegate before syncState, so syncState works
     * with the freshly fetched indicator.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        DrawerToggleListener drawerToggle = this.getDrawerController();
        drawerToggle.hamburgerIcon = drawerToggle.toggleDelegate.getIndicator();
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getMenuInflater(...)");
        inflater.inflate(2131623937, menu);
        inflater.inflate(2131623940, menu);
        // The badge switcher becomes the action view of item 2131296452, the same id that
        // onOptionsItemSelected routes to the events container.
        menu.findItem(2131296452).setActionView((ViewSwitcher) ((Lazy) this.contactsBadgeSwitcher).getValue());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DrawerToggleListener drawerController = this.getDrawerController();
        drawerController.getClass();
        int itemId = item.getItemId();
        boolean drawerToggled;
        // First pass: a home press with the controller's indicator enabled is handled by the
        // controller's layout on side 8388611 and ends in return true, even when state 1 leaves
        // both branches untaken.
        if (itemId == android.R.id.home && drawerController.isIndicatorEnabled) {
            i2.g_2 drawer = drawerController.drawerLayout;
            int state = drawer.f(8388611);
            View openView = drawer.d(8388611);
            if ((openView != null ? i2.g_2.m(openView) : false) && state != 2) {
                View drawerView = drawer.d(8388611);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + i2.g_2.i(8388611));
                }
                drawer.b(drawerView);
            } else if (state != 1) {
                View drawerView = drawer.d(8388611);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + i2.g_2.i(8388611));
                }
                drawer.n(drawerView);
            }
            drawerToggled = true;
        } else {
            drawerToggled = false;
        }
        if (!drawerToggled) {
            // Reached for every non-home item, and for home while the indicator is disabled.
            int selectedId = item.getItemId();
            if (selectedId != android.R.id.home) {
                if (selectedId == 2131296452) {
                    this.getDrawerLayout().n(this.getDrawerContainer());
                    return true;
                }
                if (selectedId == 2131296957) {
                    // show_exit_dialog defaults to true, so the dialog is shown unless the
                    // preference was saved as false; otherwise the exit broadcast goes out at
                    // once.
                    if (((AppPreferences) AppPreferences.HOLDER.getInstance(this)).sharedPreferences
                            .getBoolean("show_exit_dialog", true)) {
                        ExitDialogFragment exitDialog = new ExitDialogFragment();
                        FragmentManager fragmentManager = this.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        exitDialog.show(fragmentManager, exitDialog.getDialogTag());
                        return true;
                    }
                    ExitBroadcast.sendExitBroadcast(this);
                    return true;
                }
                if (selectedId == 2131296593) {
                    String url = ((RemoteConfigurator) RemoteConfigurator.HOLDER.getInstance(this)).getString("wospUrl");
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                }
                return super.onOptionsItemSelected(item);
            }
            // Home with the indicator disabled: the drawer list is checked first, and when
            // drawerLocked is false that branch alone ends the press.
            i2.g_2 drawerLayout = this.getDrawerLayout();
            ListView listView = this.getDrawerListView();
            if (i2.g_2.k(listView)) {
                drawerLayout.b(listView);
                if (!this.drawerLocked) {
                    return true;
                }
            }
            // Next comes the events container, and then, when drawerLocked is false, a.a_2.H with
            // drawerOpenedOnce.
            if (i2.g_2.k(this.getDrawerContainer())) {
                drawerLayout.b(this.getDrawerContainer());
                return true;
            }
            if (!this.drawerLocked) {
                a.a_2.H(this.drawerOpenedOnce, this);
                return true;
            }
            DrawerToggleListener toggle = this.getDrawerController();
            toggle.getClass();
            if (item.getItemId() == android.R.id.home && toggle.isIndicatorEnabled) {
                i2.g_2 drawer = toggle.drawerLayout;
                int state = drawer.f(8388611);
                View openView = drawer.d(8388611);
                if ((openView != null ? i2.g_2.m(openView) : false) && state != 2) {
                    View drawerView = drawer.d(8388611);
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity " + i2.g_2.i(8388611));
                    }
                    drawer.b(drawerView);
                    return true;
                }
                if (state != 1) {
                    View drawerView = drawer.d(8388611);
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity " + i2.g_2.i(8388611));
                    }
                    drawer.n(drawerView);
                    return true;
                }
            }
        }
        // Every path that reaches here reports the item as handled.
        return true;
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // syncState runs only when drawerLocked is true; then both flags are reconciled, and each
        // handler fires only on a change, so an unchanged state triggers no callback update.
        if (this.drawerLocked) {
            this.getDrawerController().syncState();
        }
        this.getDrawerLayout();
        boolean listOpen = i2.g_2.m(this.getDrawerListView());
        if (listOpen != this.listScrolledToTop) {
            this.listScrolledToTop = listOpen;
            this.onLeftDrawerStateChanged(listOpen);
        }
        boolean containerOpen = i2.g_2.m(this.getDrawerContainer());
        if (containerOpen != this.contentScrolledToTop) {
            this.contentScrolledToTop = containerOpen;
            this.onBackStateChanged(containerOpen);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The exit item is hidden whenever the menu contains it; a menu without it goes straight
        // to super.
        MenuItem exitItem = menu.findItem(2131296957);
        if (exitItem == null) {
            return super.onPrepareOptionsMenu(menu);
        }
        exitItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is forwarded to the address book exporter, along with the current
        // profile.
        if (requestCode == 1) {
            AddressBookExporter addressBookExporter = (AddressBookExporter) AddressBookExporter.HOLDER.getInstance(this);
            Profile profile = this.profile;
            Intrinsics.checkNotNull(profile);
            addressBookExporter.handlePermissionsResult(this, profile, permissions, grantResults);
        }
    }

    /**
     * On each start: refreshes the title, badge and drawer rows, registers eventsListener with the
     * chat manager and launches ads setup; onStop removes the same final listener instance, so
     * registrations stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.isRootActivity()) {
            this.updateActionBarTitle();
        }
        this.refreshBadgeCount();
        ((ChatManager) ((Lazy) this.eventsAggregator).getValue()).addListener(this.eventsListener);
        BaseAdapter adapter = this.drawerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        NativeAdLoader adLoader = (NativeAdLoader) NativeAdLoader.LOADER_FACTORY.getInstance(this);
        y8.w_2.x(adLoader.dispatcher, y8.H_2.a, null, new AdsSetupRunner(adLoader, this, null), 2);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ChatManager) ((Lazy) this.eventsAggregator).getValue()).removeListener(this.eventsListener);
        // A pending close is carried out on stop and then cleared, so it runs once.
        if (this.pendingDrawerClose) {
            this.getDrawerLayout().b(this.getDrawerContainer());
            this.pendingDrawerClose = false;
        }
    }
}
