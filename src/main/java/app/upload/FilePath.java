/*
 * Wraps a file path and renders it as the URL-encoded string "/me/file/" plus the path. The
 * UploadApi interface uses this string as the value of a request header.
 */
package app.upload;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class FilePath
{
    public final String path;

    public FilePath(String path)
    {
        this.path = path;
    }

    @Override
    public final String toString()
    {
        String path = "/me/file/" + this.path;

        Intrinsics.checkNotNullParameter(path, "query");
        try
        {
            // The whole string is encoded, slashes included. For example, "/me/file/a b" becomes
            // "%2Fme%2Ffile%2Fa+b".
            String encodedQuery = URLEncoder.encode(path, "UTF-8");
            Intrinsics.checkNotNull(encodedQuery);
            return encodedQuery;
        }
        catch (UnsupportedEncodingException e)
        {
            // Java guarantees UTF-8 support, so this branch only turns a checked exception into an
            // unchecked one.
            throw new AssertionError(e);
        }
    }
}
