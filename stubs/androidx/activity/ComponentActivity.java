// Stands in for AndroidX activity's ComponentActivity: an Activity with a Lifecycle, a ViewModelStore and back-press callbacks.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class ComponentActivity extends Activity
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, OnBackPressedDispatcherOwner {
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
    private int contentLayoutId;

    public ComponentActivity() {}

    public ComponentActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (contentLayoutId != 0) setContentView(contentLayoutId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Unlike AndroidX, which hands a recreated activity the old store through the retained
        // non-configuration instance, each instance here starts its own store, so models do not
        // survive a configuration change even though onDestroy leaves the old store uncleared.
        if (viewModelStore == null) viewModelStore = new ViewModelStore();
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AndroidX's default here is a SavedStateViewModelFactory; this stub uses a plain
        // AndroidViewModelFactory.
        if (defaultFactory == null) defaultFactory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        return defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras(CreationExtras.Empty.INSTANCE);
        if (getApplication() != null) extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        // a model's SavedStateHandle starts from the intent's extras, as AndroidX's default arguments do
        androidx.lifecycle.SavedStateHandle handle = new androidx.lifecycle.SavedStateHandle();
        android.os.Bundle args = getIntent() != null ? getIntent().getExtras() : null;
        if (args != null) for (String key : args.keySet()) handle.set(key, args.get(key));
        extras.set(ViewModelProvider.AndroidViewModelFactory.SAVED_STATE_KEY, handle);
        return extras;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private final java.util.Map<Integer, Object[]> resultContracts = new java.util.HashMap<>();

    /** registerForActivityResult under the shrunk contract and callback names: launch starts the contract's intent, its result goes to the callback. */
    public final f.ActivityResultLauncher registerForActivityResult(j5.a_2 contract, f.ActivityResultCallback callback) {
        // Codes run 0xF000, 0xF001 and on in registration order; AndroidX throws once the activity
        // is started, while this stub registers at any point.
        int requestCode = 0xF000 + resultContracts.size();
        resultContracts.put(requestCode, new Object[] {contract, callback});
        return new f.ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                Object synchronous = contract.A(ComponentActivity.this, input);
                if (synchronous != null) {
                    callback.onActivityResult(synchronous instanceof T1.e_2 ? ((T1.e_2) synchronous).b : synchronous);
                } else {
                    startActivityForResult(contract.o(ComponentActivity.this, input), requestCode);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        Object[] registered = resultContracts.get(requestCode);
        if (registered != null) {
            ((f.ActivityResultCallback) registered[1]).onActivityResult(((j5.a_2) registered[0]).E(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
