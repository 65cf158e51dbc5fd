package providers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The billing screen's view model, from its activity's store (fragments of the activity share it).
 */
public final class ViewModelInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, Object storeProducer, Object extrasProducer, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke() {
        return new ViewModelProvider(fragment.requireActivity()).get((Class) app.billing.BillingViewModel.class);
    }
}
