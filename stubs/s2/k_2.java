package s2;

// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (shrunk name): g gives the creation extras.
public interface k_2 {
    <T> T g();
}
