// Stand-in for a text context menu session (shrunk name): close dismisses the menu.
package S;

public class g_2 implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
