package s2;

// Stand-in for androidx.lifecycle.ViewModel (shrunk name).
public abstract class h0_2 extends androidx.lifecycle.ViewModel {
}
