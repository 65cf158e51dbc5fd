// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the composing activity's view model store
// and default view model factory.
package owners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    /** The owner of the composing context, or null when it keeps no view models. */
    public static lifecycle.StoreOwner current(runtime.Composer composer) {
        // Looks only at the composer's context; the library reads the composition local and
        // otherwise the view tree's owner.
        Object context = composer.context;
        if (context instanceof lifecycle.StoreOwner) return (lifecycle.StoreOwner) context;
        if (!(context instanceof ViewModelStoreOwner)) return null;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) context;
        return owner instanceof HasDefaultViewModelProviderFactory ? new FactoryOwner(owner) : new Owner(owner);
    }

    private static class Owner implements lifecycle.StoreOwner, ViewModelStoreOwner {
        private final ViewModelStoreOwner owner;

        Owner(ViewModelStoreOwner owner) {
            this.owner = owner;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return owner.getViewModelStore();
        }
    }

    private static final class FactoryOwner extends Owner implements HasDefaultViewModelProviderFactory {
        private final HasDefaultViewModelProviderFactory factory;

        FactoryOwner(ViewModelStoreOwner owner) {
            super(owner);
            this.factory = (HasDefaultViewModelProviderFactory) owner;
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return factory.getDefaultViewModelProviderFactory();
        }

        @Override
        public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
            return factory.getDefaultViewModelCreationExtras();
        }
    }
}
