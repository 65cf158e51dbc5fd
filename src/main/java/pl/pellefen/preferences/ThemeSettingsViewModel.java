/*
 * Holds the theme settings screen's observable state as pairs of LiveValue fields and starts
 * settings work on the main dispatcher. The constructor creates each value and makes sure the
 * shared database singleton exists. Only when the database's current state holds a profile does it
 * build the account-bound settings client and launch the initial load. setTermAccepted launches a
 * toggle job the same way, without checking whether that client exists.
 */
package pl.pellefen.preferences;

import android.app.Application;
import android.content.Context;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherPool;
import profile.AppDatabase;
import profile.ProfileContext;
import profile.Profile;
import dispatch.MainDispatchers;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.LiveValue;
import lifecycle.ViewModel;
import lifecycle.ViewModels;
import scheduling.SchedulerDispatcher;

public final class ThemeSettingsViewModel extends ViewModel {
    /**
     * Remains null when the database state or its profile is null.
     */
    public AccountSettingsClient themeStore;
    public final LiveValue busy;
    public final LiveValue busyMutable;
    public final LiveValue dark;
    public final LiveValue darkMutable;
    public final LiveValue enabled;
    public final LiveValue enabledMutable;
    public final LiveValue error;
    public final LiveValue errorMutable;
    public final LiveValue message;
    public final LiveValue messageMutable;
    public final LiveValue pageTitle;
    public final LiveValue pageTitleMutable;
    public final LiveValue ready;
    public final LiveValue readyMutable;

    public ThemeSettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LiveValue dark;
        LiveValue error;
        LiveValue message;
        LiveValue pageTitle;
        LiveValue ready;
        LiveValue enabled;
        Context appContext = application.getApplicationContext();
        // Each public field points to the same LiveValue object as its mutable partner. The busy,
        // enabled and dark pairs start at FALSE, while the other four are created with no value
        // set.
        dark = new LiveValue();
        dark.setValue(Boolean.FALSE);
        this.busyMutable = dark;
        this.busy = this.busyMutable;
        enabled = new LiveValue();
        enabled.setValue(Boolean.FALSE);
        this.enabledMutable = enabled;
        this.enabled = this.enabledMutable;
        ready = new LiveValue();
        ready.setValue(Boolean.FALSE);
        this.darkMutable = ready;
        this.dark = this.darkMutable;
        pageTitle = new LiveValue();
        this.pageTitleMutable = pageTitle;
        this.pageTitle = this.pageTitleMutable;
        message = new LiveValue();
        this.readyMutable = message;
        this.ready = this.readyMutable;
        error = new LiveValue();
        this.errorMutable = error;
        this.error = this.errorMutable;
        this.messageMutable = new LiveValue();
        this.message = this.messageMutable;
        // The unsynchronized check avoids taking the lock once the singleton exists, and the
        // second check inside the lock stops two threads from both creating it.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(application);
                }
            }
        }
        AppDatabase database = AppDatabase.instance;
        Intrinsics.checkNotNull(database);
        // The state may be null or hold no profile; in either case nothing is loaded.
        ProfileContext ctx = (ProfileContext) database.state().value;
        Profile account = ctx != null ? ctx.getProfile() : null;
        if (account != null) {
            Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
            long l = account.id;
            int s = account.number;
            // The client is bound to the profile's id and number.
            this.themeStore = new AccountSettingsClient(appContext, l, s);
            SchedulerDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
            CoroutineLauncher.launch(ViewModels.viewModelScope(this), MainDispatchers.main, null, new SettingsLoadContinuation(this, null), 2);
        }
    }
    /**
     * Launches the toggle for one item as a coroutine in the model's scope on the main dispatcher.
     */
    public final void setTermAccepted(TermsCategory item, boolean enabled) {
        SchedulerDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
        CoroutineLauncher.launch(ViewModels.viewModelScope((ViewModel)this), MainDispatchers.main, null, new ToggleSettingContinuation(this, item, enabled, null), 2);
    }
}
