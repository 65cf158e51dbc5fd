package app.gallery;

import android.content.Context;

/**
 * The photo screen's effect: follows the screen model's changed flag for as long as the screen is
 * shown (observeState), so that the gallery refreshes when this screen closes after a change.
 */
public final class OperationLambda implements j8.e_2 {
    public final SettingsViewModel viewModel;
    public final Context context;

    public OperationLambda(SettingsViewModel viewModel, Context context, Object continuation) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        ObserveHost host = () -> viewModel.changed;
        return ObserveStateKt.observeState(host, context, (kotlin.coroutines.Continuation) continuation);
    }
}
