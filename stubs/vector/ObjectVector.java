// Stands in for Compose's MutableVector (a growable array with a public size).
package vector;

import java.util.Arrays;
import java.util.List;

public class ObjectVector {
    private Object[] content;
    public int size;

    /**
     * Compose's constructor also takes a size; here size starts at 0.
     */
    public ObjectVector(Object[] content) {
        this.content = content;
    }

    public void addAll(int index, List elements) {
        int n = elements.size();
        if (size + n > content.length) content = Arrays.copyOf(content, Math.max(size + n, content.length * 2));
        System.arraycopy(content, index, content, index + n, size - index);
        for (int i = 0; i < n; i++) content[index + i] = elements.get(i);
        size += n;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
