/*
 * Base for the roulette search screens. It shares an activity-scoped RouletteViewModel, reads app
 * settings lazily, and owns an options menu with a search-sound toggle and a profile entry.
 * showResultToast turns a result code and count into a message passed to startRoulette. Only when
 * hasSearchMenu is set, it connects the view model's shake detector to its own listener while
 * resumed and disconnects it on pause. A window insets listener is installed when the view is
 * created.
 */
package app.roulette;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.measurement.LazyFactory;

import java.util.WeakHashMap;

import app.chat.ClickHandler2;
import app.chat.DispatchLambda2;
import app.input.ViewCompat;
import app.input.ViewCompatImpl;
import app.tasks.InsetsListener;
import app.ui2.AdBannerFragment;
import handlers.FutureHolder;
import kotlinjvm.ClassReference;
import kotlinjvm.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.roulette.RouletteProfileActivity;
import viewmodel.CallbackQueue;

public abstract class RouletteSearchBaseFragment extends AdBannerFragment {

    /**
     * Created with LazyThreadSafetyMode.NONE, so it must only be read from one thread; getSettings
     * reads it from menu callbacks.
     */
    public final Object settingsLazy;
    /**
     * Assigned when the menu is inflated; until then onPrepareOptionsMenu skips syncing it.
     */
    public MenuItem searchSoundMenuItem;
    public boolean hasSearchMenu;
    public final CallbackQueue viewModel;
    public final FutureHolder shakeListener;

    public RouletteSearchBaseFragment() {
        // Store and extras come from the hosting activity, so the view model lives in the
        // activity's store; the factory comes from its own producer.
        ClickHandler2 factoryProducer = new ClickHandler2(4);
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(RouletteViewModel.class);
        FragmentSupplier storeProducer = new FragmentSupplier(this, 0);
        FragmentSupplier extrasProducer = new FragmentSupplier(this, 1);
        viewModel = new CallbackQueue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        DispatchLambda2 settingsInit = new DispatchLambda2(3, this);
        settingsLazy = LazyFactory.lazyWithMode(LazyThreadSafetyMode.NONE, settingsInit);
        shakeListener = new FutureHolder(3, this);
    }

    public final AppPreferences getSettings() {
        return (AppPreferences) ((kotlin.Lazy) settingsLazy).getValue();
    }

    public final RouletteViewModel getViewModel() {
        return (RouletteViewModel) viewModel.getValue();
    }

    public final void showResultToast(int code, int count) {
        Context context = requireContext();
        String text;
        // A positive count takes precedence over the code. Counts 201, 202 and 203 have their own
        // strings, and any other positive count is formatted into one. The code is used only when
        // count is 0 or less, e.g. code 5 with count 0 formats "5". When both are non-positive, a
        // generic message is shown.
        if (count > 0) {
            switch (count) {
                case 201:
                    text = getString(2131886946);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    break;
                case 202:
                    text = getString(2131886113);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    break;
                case 203:
                    text = getString(2131886655);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    break;
                default:
                    text = getString(2131886426, count);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    break;
            }
        } else if (code > 0) {
            text = getString(2131886918, String.valueOf(code));
            Intrinsics.checkNotNull(text);
        } else {
            text = getString(2131886934);
            Intrinsics.checkNotNull(text);
        }
        RouletteIntents.startRoulette(context, text, context.getColor(2131101136), context.getColor(2131101134));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(2131623955, menu);
        MenuItem item = menu.findItem(2131297045);
        Intrinsics.checkNotNullExpressionValue(item, "findItem(...)");
        searchSoundMenuItem = item;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == 2131297045) {
            MenuItem soundMenuItem = searchSoundMenuItem;
            if (soundMenuItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchSoundMenuItem");
                throw null;
            }
            // The toggle flips the menu item and saves only when the setting actually changes; it
            // returns true either way.
            boolean checked = !soundMenuItem.isChecked();
            soundMenuItem.setChecked(checked);
            AppPreferences settings = getSettings();
            if (settings.rouletteSoundEnabled != checked) {
                settings.rouletteSoundEnabled = checked;
                util.PreferenceUtils.putBoolean(settings.prefs, "roulette_sound_preference", checked);
                return true;
            }
            return true;
        }
        if (itemId != 2131297043) {
            return false;
        }
        // The profile activity is started only while the fragment is attached. REORDER_TO_FRONT
        // brings an existing instance forward instead of stacking another. The item counts as
        // handled even when the fragment is detached.
        if (isAdded()) {
            String startAction = RouletteIntents.startAction;
            Context context = requireContext();
            Intent intent = new Intent(context, RouletteProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
            return true;
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        if (searchSoundMenuItem == null) return;
        MenuItem soundMenuItem = searchSoundMenuItem;
        if (soundMenuItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchSoundMenuItem");
            throw null;
        }
        // The check mark is reset from settings each time the menu is prepared.
        soundMenuItem.setChecked(getSettings().rouletteSoundEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasSearchMenu) {
            ShakeDetector shakeDetector = getViewModel().shakeDetector;
            // The listener is set on every resume. Registration at delay 1 (SENSOR_DELAY_GAME)
            // happens only when the detector is not already registered, so repeated resumes add no
            // extra listeners.
            shakeDetector.listener = shakeListener;
            if (!shakeDetector.registered) {
                shakeDetector.sensorManager.registerListener(shakeDetector, shakeDetector.accelerometer, 1);
                shakeDetector.registered = true;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasSearchMenu) {
            ShakeDetector shakeDetector = getViewModel().shakeDetector;
            if (shakeDetector.registered) {
                // Unregistering also clears the shake counters, so a shake is never counted across
                // a pause. The listener is dropped even when the detector was not registered.
                shakeDetector.sensorManager.unregisterListener(shakeDetector);
                shakeDetector.registered = false;
                shakeDetector.shaking = false;
                shakeDetector.lastShakeTime = 0L;
                shakeDetector.lastAcceleration = 0.0f;
                shakeDetector.shakeCount = 0;
            }
            shakeDetector.listener = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        InsetsListener listener = new InsetsListener(25);
        WeakHashMap tagMap = ViewCompat.tagMap;
        ViewCompatImpl.setOnApplyWindowInsetsListener(view, listener);
    }
}
