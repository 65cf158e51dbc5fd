// Stand-in for androidx.work's StartStopTokens (shrunk name): a the tokens by work id; d removes a work spec's tokens, e makes or finds one, g removes one.
package Q2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class p_2 {
    public final Map<A3.j, s3.j> a = new LinkedHashMap<>();

    public List<s3.j> d(String workSpecId) {
        List<s3.j> removed = new ArrayList<>();
        for (Iterator<Map.Entry<A3.j, s3.j>> it = a.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<A3.j, s3.j> entry = it.next();
            if (workSpecId.equals(entry.getKey().a)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }

    public s3.j e(A3.j id) {
        s3.j token = a.get(id);
        if (token == null) {
            token = new s3.j(id);
            a.put(id, token);
        }
        return token;
    }

    public s3.j g(A3.j id) {
        return a.remove(id);
    }
}
