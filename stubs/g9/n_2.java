// Stand-in for kotlinx.coroutines' main dispatcher holder (shrunk name): a is Dispatchers.Main.
package g9;

public final class n_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private n_2() {
    }
}
