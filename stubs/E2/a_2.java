// Stand-in for navigationevent-compose's LocalNavigationEventDispatcherOwner (shrunk name): a composition local, unset by default.
package E2;

public final class a_2 {
    public static final runtime.StaticLocalKey a = new runtime.StaticLocalKey(null);

    private a_2() {
    }
}
