// Stands in for androidx.lifecycle's viewModelScope under a renamed name.
package lifecycle;

import coroutines.AnyScope;

public final class ViewModels {
    private ViewModels() {
    }

    public static AnyScope viewModelScope(Object viewModel) {
        return TaskSupport.scopeOf(viewModel);
    }
}
