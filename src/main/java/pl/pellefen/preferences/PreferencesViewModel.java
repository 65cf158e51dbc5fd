/*
 * View model for the ignored-contacts selection list. It holds the item list, the selected count
 * and an emptiness flag as state flows, each also wrapped in a B8.O_2, plus reloadTrigger and
 * updatedEvents as event flows. The constructor takes the ContactsManager of the profile stored in
 * AppDatabase, registers settingsListener on it, emits one value on reloadTrigger and launches
 * InitialLoadCoroutine. onCleared removes that same listener. setAllEnabled launches
 * SetAllEnabledJob to set every item's selection.
 */
package pl.pellefen.preferences;

import android.app.Application;
import app.chat2.ChatEventRouter;
import app.contacts2.ContactsManager;
import kotlin.jvm.internal.Intrinsics;
import profile.AppDatabase;
import profile.ProfileContext;

public final class PreferencesViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ContactsManager settings;
    public final ChatEventRouter settingsListener;
    public final B8.f0_2 itemsFlow;
    public final B8.O_2 items;
    public final B8.f0_2 enabledCountFlow;
    public final B8.O_2 enabledCount;
    public final B8.f0_2 isEmptyFlow;
    public final B8.O_2 isEmpty;
    public final B8.U_2 reloadTrigger;
    public final B8.U_2 updatedEvents;

    public PreferencesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Application e = getApplication();
        // Double-checked creation of the shared AppDatabase. The second null check inside the lock
        // stops two threads that both passed the first check from each creating one.
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = new AppDatabase(e);
                }
            }
        }
        AppDatabase appDatabase = AppDatabase.instance;
        Intrinsics.checkNotNull(appDatabase);
        // A profile must already be set. A null profile fails checkNotNull here, so the view model
        // cannot be built before one exists.
        ProfileContext profileContext = (ProfileContext) appDatabase.getProfileHolder().profile;
        Intrinsics.checkNotNull(profileContext);
        this.settings = profileContext.getContactsManager();
        this.settingsListener = new ChatEventRouter(12, this);
        B8.f0_2 mutableStateFlow = B8.V_2.b(w8.g_2.c);
        this.itemsFlow = mutableStateFlow;
        this.items = new B8.O_2(mutableStateFlow);
        B8.f0_2 mutableStateFlow2 = B8.V_2.b(0);
        this.enabledCountFlow = mutableStateFlow2;
        this.enabledCount = new B8.O_2(mutableStateFlow2);
        B8.f0_2 mutableStateFlow3 = B8.V_2.b(Boolean.FALSE);
        this.isEmptyFlow = mutableStateFlow3;
        this.isEmpty = new B8.O_2(mutableStateFlow3);
        A8.a_2 overflowStrategy = A8.a_2.DROP_LATEST;
        // Both event flows are made with the same arguments and the DROP_LATEST overflow strategy.
        this.reloadTrigger = B8.V_2.a(1, 0, overflowStrategy, 2);
        this.updatedEvents = B8.V_2.a(1, 0, overflowStrategy, 2);
        // The listener is added before the first reload value is emitted and before
        // InitialLoadCoroutine starts, so contact changes during startup also reach it.
        this.settings.addListener(this.settingsListener);
        this.reloadTrigger.r(T7.y_2.a);
        y8.w_2.x(s2.b0.h(this), y8.H_2.a, null, new InitialLoadCoroutine(this, null), 2);
    }

    @Override
    public final void onCleared() {
        this.settings.removeListener(this.settingsListener);
    }

    public final void setAllEnabled(boolean enabled) {
        y8.w_2.x(s2.b0.h(this), y8.H_2.a, null, new SetAllEnabledJob(enabled, this, null), 2);
    }
}
