package lambdas;

import app.format.FileSizeFormatter;
import app.transfer.FileItem;
import kotlin.jvm.functions.Function0;

/**
 * The size of a file item as text, in the item's size format.
 */
public final class DispatchLambda implements Function0<Object> {
    public final int kind;
    public final FileItem item;

    public DispatchLambda(int kind, FileItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return FileSizeFormatter.format(item.fileSize, FileItem.SIZE_FORMAT);
    }
}
