/*
 * Runs one roulette search at a time and publishes its state to the view model. start clears any
 * earlier search, subscribes to the event bus, switches to loading and launches the search job. A
 * RouletteMatch whose id equals sessionId then ends the search with the partner. reset cancels
 * both jobs, unsubscribes and returns to the dismissed state; it does nothing when the state is
 * already dismissed.
 */
package app.roulette;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.LazyFactory;

import kotlinx.coroutines.CoroutineScope;
import app.chat.DispatchLambda2;
import app.chat.DispatchTask;
import coroutines.Cancellable;
import coroutines.Job;
import de.greenrobot.event.EventBus;
import roulette.RouletteMatch;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.preferences.AppPreferences;

public final class RouletteController {

    public final long userId;
    public final CoroutineScope client;
    public final RouletteViewModel viewModel;
    public final Context appContext2;
    public final AppPreferences settings;
    /**
     * volatile makes writes from any thread visible to the main-thread match handler; it is
     * cleared to null on reset.
     */
    public volatile String sessionId;
    public FieldValue state;
    public Job searchJob;
    public Job pendingJob;
    /**
     * Both lazies are built on first access from this controller and the context passed in.
     */
    public final Lazy<android.location.LocationManager> viewLazy;
    public final Lazy<RouletteApi> resourcesLazy;

    public RouletteController(Context context, long userId, CoroutineScope apiclient, RouletteViewModel rouletteviewmodel) {
        this.userId = userId;
        client = apiclient;
        viewModel = rouletteviewmodel;
        appContext2 = context.getApplicationContext();
        settings = (AppPreferences) AppPreferences.factory.get(appContext2);
        state = ((FieldValue) (DismissState.INSTANCE));
        viewLazy = LazyFactory.lazy(new DispatchLambda2(2, ((RouletteController) this)));
        resourcesLazy = LazyFactory.lazy(new DispatchTask(2, context, this));
    }

    public final void setState(FieldValue newState) {
        // Equal states are dropped, so observers and the coin counter see each change only once.
        if (!Intrinsics.areEqual(state, newState)) {
            state = newState;
            RouletteViewModel rouletteviewmodel = viewModel;
            rouletteviewmodel.rouletteState.setValue(newState);
            if (newState instanceof ActionState) {
                MutableLiveData<Integer> coinsAmount = rouletteviewmodel.coinsAmount;
                if (rouletteviewmodel.isRewardedEnabled()) {
                    Object value = coinsAmount.getValue();
                    if (value == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // One coin is spent per ActionState, floored at zero: 3 becomes 2, and 0 stays
                    // 0. The new value is saved before it is published, and a null coin value
                    // throws instead.
                    int coins = ((Number) value).intValue() - 1;
                    if (coins < 0) coins = 0;
                    SharedPreferences.Editor editor = rouletteviewmodel.roulettePreferences.preferences.edit();
                    editor.putInt("roulette_coins_amount", coins);
                    editor.apply();
                    coinsAmount.setValue(coins);
                }
                // Recorded for every ActionState, whether or not coins are enabled.
                rouletteviewmodel.lastStartTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Searches for a stranger for the account's number: the server answers with the session's id,
     * and the match then comes from the messaging server as a RouletteMatch.
     */
    public final void start(int uin) {
        // reset cancels a previous search and unregisters first, so the register call below does
        // not meet an existing registration.
        reset();
        EventBus.getDefault().register(this);
        setState(LoadingState.INSTANCE);
        // The handle is kept so that reset can cancel the running search.
        searchJob = new Job(RouletteSearch.launchSearch(this, uin));
    }

    public final void reset() {
        if (state instanceof DismissState) return;
        Cancellable job = searchJob;
        if (job != null) {
            job.cancel(null);
        }

        Cancellable job2 = pendingJob;
        if (job2 != null) {
            job2.cancel(null);
        }

        // Unregistering comes before the dismiss state is published, so no further match is
        // delivered to a search being torn down.
        EventBus.getDefault().unregister(this);
        setState(((FieldValue) (DismissState.INSTANCE)));
        sessionId = null;
    }

    public final void onEventMainThread(RouletteMatch sessionevent) {
        Intrinsics.checkNotNullParameter(sessionevent, "event");
        // Matches for any other session are ignored.
        if (!Intrinsics.areEqual(sessionId, sessionevent.getMatchId())) return;
        // reset runs before ActionState: it cancels the jobs and passes through DismissState, so
        // observers see Dismiss and then Action.
        reset();
        setState(new ActionState(sessionevent.getPartner()));
    }
}
