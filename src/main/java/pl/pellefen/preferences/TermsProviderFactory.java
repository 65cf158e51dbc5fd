/*
 * Supplies one TermsActivity view-model source per index: 0 gives the default factory, 1 the
 * view-model store, and any other value the default creation extras. TermsActivity hands three of
 * these to ViewModelLazy.
 */
package pl.pellefen.preferences;

import kotlin.jvm.functions.Function0;

public final class TermsProviderFactory implements Function0 {
    public final TermsActivity activity;
    public final int index;

    public TermsProviderFactory(TermsActivity termsActivity, int i) {
        this.index = i;
        this.activity = termsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        TermsActivity termsActivity = this.activity;
        switch (i) {
            case 0:
                return termsActivity.getDefaultViewModelProviderFactory();
            case 1:
                return termsActivity.getViewModelStore();
            // Every index other than 0 and 1, negatives included, lands here.
            default:
                return termsActivity.getDefaultViewModelCreationExtras();
        }
    }
}
