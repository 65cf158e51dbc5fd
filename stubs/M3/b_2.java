// Stand-in for Coil's ExceptionCatchingSource (shrunk name): a read that fails keeps its exception in c and ends the source.
package M3;

import java.io.IOException;

public class b_2 extends okio.ForwardingSource {
    public Object c;

    public b_2(okio.Source delegate, int kind) {
        super(delegate);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            c = e;
            return -1L;
        }
    }
}
