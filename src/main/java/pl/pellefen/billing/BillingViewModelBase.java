/*
 * Abstract AndroidViewModel base for billing screens; it checks the Application is not null after
 * passing it up.
 */
package pl.pellefen.billing;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillingViewModelBase extends androidx.lifecycle.AndroidViewModel {
    public BillingViewModelBase(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
