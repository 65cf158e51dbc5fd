/*
 * Streams a file as a request body. Overridden methods report its length (a) and media type (b)
 * and write its bytes (c). Writing copies the file into the sink in chunks of up to 16 KiB and
 * checks FileUploadInfo before each chunk to see whether to stop. It records the running byte
 * count and, when enough bytes and time have passed, sends a progress event through the listener's
 * TransferManager.
 */
package app.upload;

import N8.I_2;

import app.support.UploadContext;

import app.transfer.FileUploadInfo;
import app.transfer.TransferManager;

import com.google.android.gms.internal.measurement.X1_2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class FileRequestBody extends I_2
{
    public final MediaType contentType;
    public final File file;
    /**
     * This is not null-checked here, but c dereferences it at once, so it must be non-null before
     * writing starts.
     */
    public final UploadContext progressListener;

    public FileRequestBody(MediaType contentType, File file, UploadContext progressListener)
    {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(file, "file");

        this.contentType = contentType;
        this.file = file;
        this.progressListener = progressListener;
    }

    @Override
    public final long a()
    {
        // This is the file's size at the time of the call. If shouldStop ends the write early,
        // fewer bytes are written than this value.
        return file.length();
    }

    @Override
    public final MediaType b()
    {
        return this.contentType;
    }

    @Override
    public final void c(BufferedSink writer) throws java.io.IOException
    {
        UploadContext progressListener = this.progressListener;
        FileUploadInfo info = (FileUploadInfo) progressListener.info;

        BufferedSource source = Okio.buffer(Okio.source(file));
        try
        {
            Buffer sourceBuffer = writer.getBuffer();
            long bytesSent = 0L;

            // The loop ends at end of file, when read returns -1, or as soon as info.shouldStop()
            // returns true.
            while (!info.shouldStop())
            {
                // Bytes are read straight into the sink's own buffer, up to 0x4000 = 16384 per
                // call, so no extra copy is made.
                long bytesRead = source.read(sourceBuffer, 0x4000);
                if (bytesRead == -1)
                {
                    break;
                }
                bytesSent += bytesRead;

                // Complete segments are pushed downstream on each pass, so the buffer does not
                // grow to the size of the file.
                writer.emitCompleteSegments();

                info.updateBytes(bytesSent);
                long lastTimeNotified = System.currentTimeMillis();

                // Report progress at most once per second and every 30 KiB
                if (info.a - info.lastBytesNotified > 30 * 1024L &&
                    lastTimeNotified - info.lastTimeNotified > 1000L)
                {
                    // Both thresholds must be passed at once. For example, after 20 KiB and 2 s no
                    // event is sent; after 31 KiB and 1.2 s one is sent, and both markers reset.
                    info.lastBytesNotified = info.a;
                    info.lastTimeNotified = lastTimeNotified;

                    ((TransferManager) progressListener.manager).dispatchEvent(
                            info.request,
                            info.getProgress()
                    );
                }
            }

            writer.flush();
        }
        catch (Throwable throwable)
        {
            // On failure, the throwable is rethrown after X1_2.k receives both the source and the
            // throwable.
            try
            {
                throw throwable;
            }
            finally
            {
                X1_2.k(source, throwable);
            }
        }
        // On the normal path the source is closed here, after the flush.
        source.close();
    }
}
