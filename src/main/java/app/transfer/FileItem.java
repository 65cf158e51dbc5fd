/*
 * Holds one transfer entry: a display name, a path that alone decides equality and hashing, a
 * mutable size and error code, and a size string built lazily on first use. ListenerNotifier reads
 * the name and errorCode when it reports status.
 */
package app.transfer;


import lambdas.DispatchLambda;

import com.google.android.gms.internal.measurement.B1_2;

import java.text.DecimalFormat;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FileItem {
    public static final DecimalFormat SIZE_FORMAT;
    public final String fileName;
    public final String path;
    /**
     * Set elsewhere. ListenerNotifier's code-500 branch picks its message from 401, 403, 404 or
     * any other value.
     */
    public int errorCode;
    public final Lazy formattedSize;
    public long fileSize;

    public FileItem(final String fileName, final String path) {
        super();
        Intrinsics.checkNotNullParameter((Object)fileName, "name");
        Intrinsics.checkNotNullParameter((Object)path, "path");
        this.fileName = fileName;
        this.path = path;
        this.fileSize = 0L;
        this.formattedSize = B1_2.x(new DispatchLambda(22, this));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!FileItem.class.equals(o.getClass())) {
            return false;
        }
        // Only path is compared, so two items with different names but the same path are equal,
        // which matches hashCode.
        final String path = ((FileItem)o).path;
        if (this.path == null) {
            if (path != null) {
                return false;
            }
        }
        else if (!Intrinsics.areEqual((Object)this.path, (Object)path)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final String path = this.path;
        // A null path hashes to 31.
        return 31 + ((path == null) ? 0 : path.hashCode());
    }
    
    @Override
    public final String toString() {
        final String s = "FileItem{fileName=" + this.fileName + " path=" + this.path + " fileSize=" + this.fileSize + "}";
        Intrinsics.checkNotNullExpressionValue((Object)s, "toString(...)");
        return s;
    }
    static {
        // Keeps digit grouping and at most one decimal: with English symbols, 1234.56 gives
        // 1,234.6 and 5 gives 5.
        SIZE_FORMAT = new DecimalFormat("#,##0.#");
    }
}
