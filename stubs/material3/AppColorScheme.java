// Stands in for the app's Material color scheme: twelve background colors (keyN) and the content color for each (valueN).
package material3;

public final class AppColorScheme {
    public long key1, key2, key3, key4, key5, key6, key7, key8, key9, key10, key11, key12;
    public long value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12;
}
