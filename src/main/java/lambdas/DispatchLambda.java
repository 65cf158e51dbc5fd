package lambdas;

import android.webkit.MimeTypeMap;

import app.transfer.FileItem;
import kotlin.jvm.functions.Function0;

/**
 * The MIME type of a file item, from its name's extension (null when unknown): viewers and saves
 * of chat files read it.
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
        int dot = item.fileName.lastIndexOf('.');
        return dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(item.fileName.substring(dot + 1).toLowerCase());
    }
}
