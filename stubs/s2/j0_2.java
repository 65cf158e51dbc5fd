package s2;

// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (shrunk name).
public interface j0_2 extends androidx.lifecycle.ViewModelProvider.Factory {
}
