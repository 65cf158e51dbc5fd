package N7;

// Stand-in for a library class (shrunk name), with the members its callers use: the image loader, the same as connection.ConnectionHandle.
public class ConnectionHandle extends connection.ConnectionHandle {
}
