/*
 * Supplies the hosting activity's ViewModelStore (index 0) or its default creation extras (any
 * other index), scoping the fragment's view model to the activity; requireActivity throws if the
 * fragment is detached.
 */
package app.roulette;

import app.functions.Supplier;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Object> implements Supplier {
    public final RouletteSearchBaseFragment fragment;
    public final int index;

    public FragmentSupplier(RouletteSearchBaseFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
