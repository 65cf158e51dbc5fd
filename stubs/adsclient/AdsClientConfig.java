// Stand-in for the ads SDK's client configuration: its flags, all off (no ads are loaded).
package adsclient;

public class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();

    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
