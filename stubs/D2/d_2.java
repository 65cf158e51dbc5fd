// Stand-in for navigationevent's NavigationEventDispatcherOwner (shrunk name): c() is its dispatcher.
package D2;

public interface d_2 {
    Object c();
}
