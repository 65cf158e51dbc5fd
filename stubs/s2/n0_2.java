package s2;

// Stand-in for androidx.lifecycle.ViewModelStoreOwner (shrunk name).
public interface n0_2 extends androidx.lifecycle.ViewModelStoreOwner {
}
