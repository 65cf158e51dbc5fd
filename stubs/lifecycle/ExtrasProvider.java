// Stands in for androidx.lifecycle.HasDefaultViewModelProviderFactory (its default creation extras).
package lifecycle;

public interface ExtrasProvider {
    viewmodel.Extras defaultExtras();
}
