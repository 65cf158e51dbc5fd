// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: Guava's Splitter (n is on(matcher),
// p is splitToList); b the network capabilities an ads network callback keeps.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class s5_2 {
    public Object b;
    private final Lu separator;

    public s5_2() {
        this(null);
    }

    private s5_2(Lu separator) {
        this.separator = separator;
    }

    public static s5_2 n(Lu separator) {
        return new s5_2(separator);
    }

    public List<String> p(CharSequence text) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == separator.c) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }
}
