/*
 * Describes one image to send into a conversation. The constructor turns the given URI into a file
 * URI, copying the file to a temp location when the source has a file scheme or passes v1_2.u, and
 * records whether it swapped the URI. The base-class field b holds the target directory, which
 * stays SENT_DIR until setKey derives another from a three-part key. deleteTempFile removes the
 * file in c when the URI was swapped, and equality rests on size, fromCache and the URI.
 */
package app.transfer;

import text.layout.Strings;

import app.image.ImageUtils;

import app.util.AppUtils;

import files.FileCopy;


import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.V_2;
import com.google.android.gms.internal.measurement.v1_2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailRequest extends V_2 {
    public final Uri fileUri;
    /**
     * The conference id or owner number passed by ThumbnailManager.queueThumbnail. sizeInt keeps
     * its low 32 bits, so 4294967297 gives 1.
     */
    public final long size;
    public final Context context;
    public final int sizeInt;
    public final boolean fromCache;
    /**
     * True whenever the URI was replaced by a file URI, including the branch that points at the
     * resolved file without copying it.
     */
    public final boolean copied;
    public static final FileItem SENT_DIR;
    public static final List exifTags;
    public String key;
    
    public ThumbnailRequest(final Context context, Uri fileUri, final long size, final boolean fromCache) {
        super();
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)fileUri, "fileUri");
        Intrinsics.checkNotNullParameter((Object)ThumbnailRequest.SENT_DIR, "dir");
        super.b = ThumbnailRequest.SENT_DIR;
        this.context = context;
        final File resolveUriToFile = app.util3.AppUtils.resolveUriToFile(context, fileUri);
        Uri uri = null;
        resolve: {
            if (resolveUriToFile != null) {
                final List mimeTypes = ImageUtils.EXIF_TAGS;
                // Only files with a recognised MIME type are rewritten; anything else keeps its
                // original URI.
                if (ImageUtils.getMimeType(resolveUriToFile.getPath()) != null) {
                    if (!"file".equals(fileUri.getScheme()) && !v1_2.u(fileUri)) {
                        uri = Uri.fromFile(resolveUriToFile);
                    } else {
                        final String name = resolveUriToFile.getName();
                        Intrinsics.checkNotNullExpressionValue((Object)name, "getName(...)");
                        final File tempFile = app.util3.AppUtils.createTempFile(context, name);
                        // When the temp path equals the source, no copy is made and the file is
                        // used in place.
                        if (!Intrinsics.areEqual((Object)tempFile, (Object)resolveUriToFile)) {
                            try {
                                FileCopy.copy(resolveUriToFile, tempFile);
                            }
                            catch (IOException ex) {
                                // A failed copy leaves uri null, so the original URI is kept and
                                // copied stays false.
                                break resolve;
                            }
                        }
                        uri = Uri.fromFile(tempFile);
                    }
                }
            }
        }
        if (uri != null) {
            this.copied = true;
            fileUri = uri;
        }
        else {
            this.copied = false;
        }
        this.fileUri = fileUri;
        this.size = size;
        this.fromCache = fromCache;
        this.sizeInt = (int)size;
    }
    
    public final void deleteTempFile() {
        final File file = (File)this.c;
        // Deletes only when the URI was swapped. The file comes from the base field c, and a null
        // there leaves nothing to do.
        if (this.copied && file != null) {
            file.delete();
        }
    }
    
    public final void setKey(final String key) {
        // Throws NullPointerException on a null key before anything is stored.
        Intrinsics.checkNotNull(key);
        this.key = key;
        final List parts = kotlin.text.StringsKt.split((CharSequence)key, new char[] { '/' }, false, 0);
        // Only a key of exactly three slash-separated parts changes the directory:
        // "a/Photos/x.jpg" and "/Photos/x.jpg" both give FileItem("Photos", "/Photos"), while
        // "Photos/x.jpg" keeps the current one.
        if (parts.size() == 3) {
            final String dirName = (String)parts.get(1);
            this.b = new FileItem(dirName, Strings.concat("/", dirName));
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        sameClass: {
            if (o != null) {
                if (ThumbnailRequest.class.equals(o.getClass())) {
                    break sameClass;
                }
            }
            return false;
        }
        final ThumbnailRequest thumbnailRequest = (ThumbnailRequest)o;
        final Uri fileUri = thumbnailRequest.fileUri;
        // fromCache is compared here but left out of hashCode, and equal requests still hash
        // alike.
        if (this.size == thumbnailRequest.size && this.fromCache == thumbnailRequest.fromCache) {
            if (this.fileUri == null) {
                if (fileUri != null) {
                    return false;
                }
            }
            else if (!Intrinsics.areEqual((Object)this.fileUri, (Object)fileUri)) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Folds the 64-bit size into an int by XOR of its two halves, the same way Long.hashCode
        // does.
        final int n = 31 + (int)(this.size ^ (this.size >>> 32));
        final Uri fileUri = this.fileUri;
        return n * 31 + ((fileUri == null) ? 0 : fileUri.hashCode());
    }
    
    static {
        SENT_DIR = new FileItem("Wys\u0142ane", "/Wys\u0142ane");
        // EXIF attribute names, among them camera, owner, time and GPS fields.
        exifTags = AppUtils.listOf(new String[] { "JPEGInterchangeFormat", "JPEGInterchangeFormatLength", "ImageDescription", "Make", "Model", "Software", "Artist", "Copyright", "MakerNote", "UserComment", "RelatedSoundFile", "DateTimeOriginal", "DateTimeDigitized", "OffsetTime", "OffsetTimeOriginal", "OffsetTimeDigitized", "SubSecTime", "SubSecTimeOriginal", "SubSecTimeDigitized", "FileSource", "DeviceSettingDescription", "ImageUniqueID", "CameraOwnerName", "BodySerialNumber", "GPSVersionID", "GPSLatitudeRef", "GPSLatitude", "GPSLongitudeRef", "GPSLongitude", "GPSAltitudeRef", "GPSAltitude", "GPSTimeStamp", "GPSSatellites", "GPSStatus", "GPSMeasureMode", "GPSDOP", "GPSSpeedRef", "GPSSpeed", "GPSTrackRef", "GPSTrack", "GPSImgDirectionRef", "GPSImgDirection", "GPSMapDatum", "GPSDestLatitudeRef", "GPSDestLatitude", "GPSDestLongitudeRef", "GPSDestLongitude", "GPSDestBearingRef", "GPSDestBearing", "GPSDestDistanceRef", "GPSDestDistance", "GPSProcessingMethod", "GPSAreaInformation", "GPSDateStamp", "GPSDifferential", "GPSHPositioningError", "ThumbnailImageLength", "ThumbnailImageWidth", "DNGVersion", "DefaultCropSize", "ThumbnailImage", "PreviewImageStart", "PreviewImageLength", "AspectFrame" });
    }
}
