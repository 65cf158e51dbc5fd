// Stand-in for AndroidX webkit's WebViewFeatureInternal (shrunk name): the known features (d), each with its name (a) and the API level code it needs (c); a() asks the WebView provider, which here supports nothing extra.
package h3;

import java.util.HashSet;
import java.util.Set;

public class b_2 implements d_2 {
    public static final Set<b_2> d = new HashSet<>();
    public final String a;
    public final int c;

    public b_2(String name, int code) {
        this.a = name;
        this.c = code;
        d.add(this);
    }

    public boolean a() {
        return false;
    }
}
