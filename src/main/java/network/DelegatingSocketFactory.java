package network;

public class DelegatingSocketFactory {
    public DelegatingSocketFactory(Object p0) {
    }
}
