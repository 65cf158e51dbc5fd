/*
 * Presents a read-only window onto another list: index i here reads source index offset + i, and
 * slices of a slice go straight to the same source.
 */
package app.collections2;

import java.util.List;

import listbase.ChatSearcher;

import preconditions.Checks;

import sourcelists.EditorListener;

public final class ListSlice extends ChatSearcher implements ReadOnlyList {
    public final EditorListener source;
    public final int offset;
    public final int size;

    public ListSlice(EditorListener source, int offset, int toIndex) {
        super(0);
        this.source = source;
        this.offset = offset;
        // The range is checked against the source size before size is stored; for example, offset
        // 2 and toIndex 5 give size 3.
        Checks.checkRange(offset, toIndex, source.getSize());
        this.size = toIndex - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, this.size);
        int i = this.offset;
        // Offsets add up, so taking 1 to 3 from a slice at offset 2 gives a new slice over source
        // indices 3 up to 5, exclusive.
        return new ListSlice(this.source, i + fromIndex, i + toIndex);
    }
}
