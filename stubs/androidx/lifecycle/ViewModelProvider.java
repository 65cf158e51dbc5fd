// Stands in for AndroidX lifecycle's ViewModelProvider, with the Android default factory.
package androidx.lifecycle;

import android.app.Application;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.lang.reflect.Constructor;

/**
 * Models are cached in the store by key and made by the factory only when the key holds none of
 * the asked class. An owner with no default factory gets AndroidViewModelFactory here, where
 * AndroidX uses its no-argument factory.
 */
public class ViewModelProvider {
    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    /** Builds a model through the constructor it has: (Application, SavedStateHandle), (Application), (SavedStateHandle) or (). */
    public static class AndroidViewModelFactory implements Factory {
        public static final CreationExtras.Key<Application> APPLICATION_KEY = new CreationExtras.Key<>();
        public static final CreationExtras.Key<SavedStateHandle> SAVED_STATE_KEY = new CreationExtras.Key<>();
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return create(modelClass, CreationExtras.Empty.INSTANCE);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Application app = extras.get(APPLICATION_KEY);
            if (app == null) app = application;
            SavedStateHandle handle = extras.get(SAVED_STATE_KEY);
            if (handle == null) handle = new SavedStateHandle();
            try {
                // Takes the first public constructor whose parameters are all Application or
                // SavedStateHandle, and constructors come in no set order. AndroidX's
                // AndroidViewModelFactory passes no SavedStateHandle.
                for (Constructor<?> c : modelClass.getConstructors()) {
                    Class<?>[] p = c.getParameterTypes();
                    Object[] args = new Object[p.length];
                    boolean ok = true;
                    for (int i = 0; i < p.length; i++) {
                        if (Application.class.isAssignableFrom(p[i])) args[i] = app;
                        else if (p[i] == SavedStateHandle.class) args[i] = handle;
                        else ok = false;
                    }
                    if (ok) return modelClass.cast(c.newInstance(args));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            throw new RuntimeException("Cannot create an instance of " + modelClass);
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(),
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                        : new AndroidViewModelFactory(null),
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE);
    }

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this(owner.getViewModelStore(), factory,
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE);
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // AndroidX keys by the canonical name and rejects local or anonymous classes.
        return get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName(), modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel vm = store.get(key);
        if (modelClass.isInstance(vm)) return modelClass.cast(vm);
        T created = factory.create(modelClass, extras);
        store.put(key, created);
        return created;
    }
}
