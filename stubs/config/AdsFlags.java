// Stands in for the Mobile Ads SDK's flag registry; every flag reads as off.
package config;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Reader reader = new Reader();
    public final Reader flags = reader;
    public final Reader settings = reader;

    private AdsFlags() {
    }

    public static final class Reader {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
