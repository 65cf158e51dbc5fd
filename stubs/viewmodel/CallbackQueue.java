// Stands in for androidx.lifecycle.ViewModelLazy: the view model of the class, from the store, factory and extras the producers give.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Builds the view model on the first getValue and caches it, as ViewModelLazy does; a null extras
 * producer gives empty extras, and the class may also be a ClassReference.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallbackQueue implements kotlin.Lazy<Object> {
    private final Object viewModelClass;
    private final Object storeProducer;
    private final Object factoryProducer;
    private final Object extrasProducer;
    private Object cached;

    /** viewModelClass: a kotlin.reflect.KClass or a kotlinjvm.ClassReference. */
    public CallbackQueue(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    Class<? extends ViewModel> javaClass() {
        if (viewModelClass instanceof kotlinjvm.ClassReference) return (Class) ((kotlinjvm.ClassReference) viewModelClass).jClass;
        return (Class) kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) viewModelClass);
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) lambdas.Invoke.call(storeProducer);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) lambdas.Invoke.call(factoryProducer);
            CreationExtras extras = extrasProducer == null ? CreationExtras.Empty.INSTANCE
                    : (CreationExtras) lambdas.Invoke.call(extrasProducer);
            cached = new ViewModelProvider(store, factory, extras).get(javaClass());
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
