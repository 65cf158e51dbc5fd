// Stand-in for Play services' dynamite loader thread (a named thread in the dynamite group that only holds a context class loader).
package dynamite;

public class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group, String name) {
        super(group, name);
    }
}
