package s2;

// Stand-in for androidx.lifecycle.LifecycleOwner (shrunk name): H is getLifecycle.
public interface y_2 {
    q_2 H();
}
