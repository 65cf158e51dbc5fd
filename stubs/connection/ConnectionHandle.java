// Stands in for the image loader (shrunk N7.z_2) under a renamed name, as a handle its holder can close.
package connection;

public class ConnectionHandle extends N7.z_2 implements java.io.Closeable {
    @Override
    public void close() {
    }
}
