/*
 * Drives a synchronous file upload through UploadApi, and keeps a linked chain of FieldValue
 * nodes. Each node covers an absolute [start, end) position range backed by a WH byte array.
 * reserve gives the tail node an array taken from or added to an aI pool. release frees nodes
 * below a position and returns their arrays to the pool. The static copy helpers walk the chain to
 * read bytes at any position, and copyTo uses them to parse an optional encryption header and the
 * sample data into a BE block.
 */
package app.upload;

import N8.M_2;
import okhttp3.MediaType;


import android.media.MediaCodec;

import app.cache.ImageHelper;

import app.media.FieldValue;

import app.support.UploadContext;

import com.google.android.gms.internal.ads.BE;
import com.google.android.gms.internal.ads.WH;
import com.google.android.gms.internal.ads.Wr;
import com.google.android.gms.internal.ads.aI;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.xq;
import com.google.android.gms.internal.ads.yE;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Random;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The untyped fields are cast to different types by different methods. apiLazy is an Lazy in upload
 * but an aI pool in release and reserve; random is a Random in upload but the read-head segment in
 * release.
 */
public final class FileUploader
{
    /**
     * reserve subtracts this from the tail node's end to find how much room is left in the tail.
     */
    public long length;
    public Object tag;
    /**
     * This is the first node still held. release moves it forward as nodes are freed.
     */
    public Object pendingBuffer;
    public Object random;
    /**
     * This holds the MediaType in upload and the tail FieldValue in reserve.
     */
    public Object contentType;
    public Object apiLazy;

    /**
     * The chain must reach offset plus length. Example: with nodes [0,65536) and [65536,131072),
     * offset 65000 and length 1000 copy 536 bytes from the first node and 464 from the second, and
     * the second node is returned.
     */
    public static FieldValue copyToBuffer(FieldValue initialSegment, long offset, ByteBuffer out, int length)
    {
        FieldValue segment = initialSegment;
        long segmentOffset = offset;
        int remaining = length;

        // Skip nodes that end at or before the offset
        while (segmentOffset >= segment.end)
        {
            segment = (FieldValue) segment.next;
        }

        while (remaining > 0)
        {
            // The cast is bounded by a single node's range, so the copy never crosses a node
            // boundary.
            int copyLength = Math.min(remaining, (int) (segment.end - segmentOffset));

            WH wh = (WH) segment.segment;
            byte[] data = wh.a;
            long offsetInNode = segmentOffset - segment.start;

            out.put(data, (int) offsetInNode, copyLength);

            remaining -= copyLength;
            segmentOffset += copyLength;
            // Stepping forward only when a node is used up exactly means the returned node always
            // holds the next unread position.
            if (segmentOffset == segment.end)
            {
                segment = (FieldValue) segment.next;
            }
        }

        return segment;
    }

    /**
     * This is the same walk as copyToBuffer, but it writes into target starting at index 0.
     */
    public static FieldValue copyToArray(FieldValue initialSegment, long offset, byte[] target, int length)
    {
        FieldValue segment = initialSegment;
        long segmentOffset = offset;
        int remaining = length;

        // Skip nodes that end at or before the offset
        while (segmentOffset >= segment.end)
        {
            segment = (FieldValue) segment.next;
        }

        while (remaining > 0)
        {
            int copyLength = Math.min(remaining, (int) (segment.end - segmentOffset));

            WH wh = (WH) segment.segment;
            byte[] data = wh.a;
            long offsetInNode = segmentOffset - segment.start;

            System.arraycopy(
                    data,
                    (int) offsetInNode,
                    target,
                    (length - remaining),
                    copyLength
            );

            remaining -= copyLength;
            segmentOffset += copyLength;
            if (segmentOffset == segment.end)
            {
                segment = (FieldValue) segment.next;
            }
        }

        return segment;
    }

    public ImageHelper upload(File file, UploadContext progressListener)
    {
        Intrinsics.checkNotNullParameter(file, "file");

        // apiLazy must hold an Lazy whose value is the UploadApi.
        Object lazy = ((Lazy) apiLazy).getValue();
        Intrinsics.checkNotNullExpressionValue(lazy, "getValue(...)");
        UploadApi api = (UploadApi) lazy;

        // Retrofit turns this into the X-Gged-Metadata header by calling its toString.
        NodeTypeMetadata metadata = new NodeTypeMetadata();

        FileRequestBody body = new FileRequestBody(
                (MediaType) contentType,
                file,
                progressListener
        );

        // The revision is always 0. The upload id is a new random int for each call, and the file
        // name fills the {name} path segment.
        Call<M_2> call =
                api.uploadFile(
                        metadata,
                        0,
                        ((Random) random).nextInt(),
                        file.getName(),
                        body
                );

        Intrinsics.checkNotNull(call);
        try
        {
            // execute blocks the calling thread. FileRequestBody.c runs inside this call, so
            // progress events fire on this thread.
            Response<M_2> result =
                    call.execute();

            // Retrofit also returns a Response for HTTP error statuses, so non-2xx replies end up
            // here, not in the catch.
            return new ImageHelper(
                    1,
                    new app.api.ApiResult<>(result),
                    null
            );
        }
        catch (IOException e)
        {
            // I/O failures, including those thrown while the body is being written, are returned
            // as an ImageHelper carrying the exception. Other exceptions propagate.
            return new ImageHelper(
                    1,
                    null,
                    e
            );
        }
    }

    /**
     * A position of -1 skips all work. Otherwise every leading node whose end is at or below
     * position is freed. For example, position 70000 frees [0,65536), and [65536,131072) becomes
     * the head.
     */
    public void release(long position)
    {
        if (position != -1)
        {
            FieldValue retainedSegmentHead;
            while (true)
            {
                retainedSegmentHead = (FieldValue) pendingBuffer;
                if (position < retainedSegmentHead.end)
                {
                    break;
                }

                // Hand the node's allocation back to the pool
                aI input = (aI) apiLazy;
                WH wh = (WH) retainedSegmentHead.segment;
                synchronized (input)
                {
                    // The pool keeps free arrays as a stack in d, with c as its size. The array is
                    // pushed at index c, and b drops by one to match the increment made in
                    // reserve.
                    Object[] array = input.d;
                    int index = input.c;
                    array[index] = wh;
                    input.b -= 1;
                    input.c = index + 1;
                    input.notifyAll();
                }

                FieldValue oldHead = (FieldValue) pendingBuffer;
                // The freed node loses its array and its link, so it no longer refers to pooled
                // memory or to the rest of the chain.
                oldHead.segment = null;
                FieldValue next = (FieldValue) oldHead.next;
                oldHead.next = null;
                pendingBuffer = next;
            }

            FieldValue headBuffer = (FieldValue) random;
            // The read head is moved up when it lies before the new first node, so it never points
            // at a freed node.
            if (headBuffer.start < retainedSegmentHead.start)
            {
                random = retainedSegmentHead;
            }
        }
    }

    /**
     * The tail node gets a backing array if it has none. The return value is the smaller of
     * minReserved and the room left in the tail. Example: with tail end 131072, length 130000 and
     * minReserved 4096, the result is 1072.
     */
    public int reserve(int minReserved)
    {
        FieldValue tailBuffer = (FieldValue) contentType;
        if (((WH) tailBuffer.segment) == null)
        {
            aI input = (aI) apiLazy;
            WH wh;
            // Take a pooled allocation, or create one and grow the pool
            synchronized (input)
            {
                // b counts arrays handed out. It is raised before either branch, so the growth
                // check below already includes this array.
                input.b += 1;
                int index = input.c;
                if (index > 0)
                {
                    WH[] array = input.d;
                    int lastIndex = index - 1;

                    input.c = lastIndex;
                    wh = array[lastIndex];
                    if (wh == null)
                    {
                        throw null;
                    }
                    input.d[lastIndex] = null;
                }
                else
                {
                    // When the stack is empty, a new 64 KiB array is made. d is doubled once b
                    // exceeds its length, so d stays at least as large as the number of arrays
                    // created, and release always has a slot to push into.
                    wh = new WH(new byte[65536]);
                    WH[] segmentsArray = input.d;
                    int arraySize = segmentsArray.length;
                    if (input.b > arraySize)
                    {
                        input.d = Arrays.copyOf(
                                segmentsArray,
                                (arraySize + arraySize)
                        );
                    }
                }
            }
            // A fresh node, built from the current tail's end, is linked after the tail.
            FieldValue nextTail = new FieldValue(((FieldValue) tailBuffer).end);

            tailBuffer.segment = wh;
            tailBuffer.next = nextTail;
        }

        return Math.min(
                minReserved,
                ((int) (((FieldValue) contentType).end - length))
        );
    }

    /**
     * The sample is read starting at extras.c, with extras.b bytes left. When block.g(1073741824)
     * is true, an encryption header comes first and fills block.d and its MediaCodec.CryptoInfo.
     * The node holding the next unread byte is returned.
     */
    public static FieldValue copyTo(FieldValue segment, BE block, n2_2 extras, qp scratch)
    {
        if (block.g(1073741824))
        {
            long position = extras.c;

            // Signal byte: subsample flag and IV size
            scratch.g(1);
            segment = copyToArray(segment, position, scratch.a, 1);
            int signalSize = 1;
            position += signalSize;

            byte[] binaryData = scratch.a;
            byte bytes = binaryData[0];
            // The top bit of the signal byte marks subsample data, and the low seven bits give the
            // IV length. For example, 0x88 means subsampled with an 8-byte IV.
            boolean subsampleEncryption = (bytes & 0x80) != 0;
            int ivSize = bytes & 0x7F;

            yE crypto = block.d;

            byte[] iv = crypto.a;
            if (iv == null)
            {
                iv = new byte[16];
                crypto.a = iv;
            }

            // Zeroing first means an IV shorter than 16 bytes leaves zeros in the unused tail of
            // the array.
            Arrays.fill(iv, (byte) 0);
            segment = copyToArray(segment, position, iv, ivSize);
            position += ivSize;
            int subsampleCount;

            if (subsampleEncryption)
            {
                scratch.g(2);
                segment = copyToArray(segment, position, scratch.a, 2);
                position += 2;
                subsampleCount = scratch.D();
            }
            else
            {
                subsampleCount = 1;
            }

            // Existing arrays are reused when they are long enough, so they can be longer than
            // subsampleCount. numSubSamples gives the real count.
            int[] clearDataSizes = crypto.d;
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount)
            {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = crypto.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount)
            {
                encryptedDataSizes = new int[subsampleCount];
            }

            if (subsampleEncryption)
            {
                // Each subsample entry takes 6 bytes. After rewinding with j(0), each entry is
                // read as a D value for clear bytes and then a C value for encrypted bytes. For
                // example, 3 subsamples read 18 bytes.
                int subsampleDataLength = 6 * subsampleCount;
                scratch.g(subsampleDataLength);
                segment = copyToArray(segment, position, scratch.a, subsampleDataLength);
                position += subsampleDataLength;
                scratch.j(0);
                for (int i = 0; i < subsampleCount; i++)
                {
                    clearDataSizes[i] = scratch.D();
                    encryptedDataSizes[i] = scratch.C();
                }
            }
            else
            {
                clearDataSizes[0] = 0;
                // Without subsamples, everything after the header is encrypted. For example,
                // extras.b 1000 with a 9-byte header (1 signal byte and 8 IV bytes) gives 991.
                encryptedDataSizes[0] = extras.b - ((int) (position - extras.c));
            }

            u0_2 cs = (u0_2) extras.d;
            String ignored = xq.a;

            byte[] cryptoInfoKey = cs.b;
            byte[] cryptoInfoIv = crypto.a;
            int cryptoMode = cs.a;
            int patternBlocksToEncrypt = cs.c;
            int patternBlocksToSkip = cs.d;

            crypto.f = subsampleCount;
            crypto.d = clearDataSizes;
            crypto.e = encryptedDataSizes;
            crypto.b = cryptoInfoKey;
            crypto.a = cryptoInfoIv;
            crypto.c = cryptoMode;
            crypto.g = patternBlocksToEncrypt;
            crypto.h = patternBlocksToSkip;
            MediaCodec.CryptoInfo platformCryptoInfo = crypto.i;
            platformCryptoInfo.numSubSamples = subsampleCount;
            platformCryptoInfo.numBytesOfClearData = clearDataSizes;
            platformCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            platformCryptoInfo.key = cryptoInfoKey;
            platformCryptoInfo.iv = cryptoInfoIv;
            platformCryptoInfo.mode = cryptoMode;
            Wr patternHolder = crypto.j;
            // getClass() here serves only as a null check on patternHolder.
            patternHolder.getClass();
            MediaCodec.CryptoInfo.Pattern pattern =
                    (MediaCodec.CryptoInfo.Pattern) patternHolder.c;
            pattern.set(patternBlocksToEncrypt, patternBlocksToSkip);
            ((MediaCodec.CryptoInfo) patternHolder.b).setPattern(pattern);

            // The header length is moved from the remaining size to the position, so the sample
            // reads below begin right after it.
            int bytesRead = (int) (position - extras.c);
            extras.c += bytesRead;
            extras.b -= bytesRead;
        }

        // When this flag is set, the data is a 4-byte size, then that many sample bytes into
        // block.e, then all remaining bytes into block.h as supplemental data.
        if (block.g(268435456))
        {
            // Sample size prefix, then sample data, then supplemental data
            scratch.g(4);
            segment = copyToArray(segment, extras.c, scratch.a, 4);

            int sampleSize = scratch.C();
            extras.c += 4L;
            extras.b -= 4;

            block.k(sampleSize);
            segment = copyToBuffer(segment, extras.c, block.e, sampleSize);
            extras.c += (long) sampleSize;
            extras.b -= sampleSize;

            ByteBuffer supplementalData = block.h;
            // block.h is reallocated only when it is missing or too small. Otherwise it is cleared
            // and reused.
            if (supplementalData == null || supplementalData.capacity() < extras.b)
            {
                block.h = ByteBuffer.allocate(extras.b);
            }
            else
            {
                ((Buffer) block.h).clear();
            }

            segment = copyToBuffer(segment, extras.c, (ByteBuffer) block.h, extras.b);
        }
        else
        {
            // Without the size prefix, all remaining bytes go into block.e after block.k is called
            // with that count.
            block.k(extras.b);
            segment = copyToBuffer(segment, extras.c, block.e, extras.b);
        }

        return segment;
    }
}
