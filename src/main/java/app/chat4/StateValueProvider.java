/*
 * Returns one value from a lazily created ViewModelStoreOwner on each invoke, and the
 * constructor's kind chooses which. Kinds 0, 2, 4, 6 and 8 return the owner's ViewModelStore.
 * Kinds 1, 3, 5, 7 and every other value, including negatives and numbers above 8, return the
 * owner's default CreationExtras.
 */
package app.chat4;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even kinds supply the owner's view model store, odd kinds its default creation extras.
public final class StateValueProvider extends Lambda implements Function0 {

    public final int kind;
    public final Object stateHolder;

    /**
     * The Lazy is stored unforced, so the owner is created only on the first invoke. stateHolder
     * holds nothing but this Lazy.
     */
    public StateValueProvider(Lazy owner, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.stateHolder = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result;
        switch (kind) {
            case 0:
                // Lazy.getValue creates the owner on first use and returns that same owner
                // afterwards. A value that is not a ViewModelStoreOwner throws ClassCastException.
                result = ((ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue()).getViewModelStore();
                break;
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // An owner without a default factory has no default extras, so
                // CreationExtras.Empty is returned in its place.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // Example: an owner that also implements HasDefaultViewModelProviderFactory yields
                // its own default extras for kind 1.
                result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Repeats kind 0's lookup, as do cases 4, 6 and 8.
            case 2:
                result = ((ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue()).getViewModelStore();
                break;
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            case 4:
                result = ((ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue()).getViewModelStore();
                break;
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            case 6:
                result = ((ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue()).getViewModelStore();
                break;
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            case 8:
                result = ((ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue()).getViewModelStore();
                break;

            // Reached by kind 9 and by any kind outside 0 to 8, so kind 10 or -1 also yields
            // creation extras rather than a store.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.stateHolder).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                result = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }

        return result;
    }
}
