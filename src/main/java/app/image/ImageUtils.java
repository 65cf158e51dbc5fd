/*
 * Image file helpers: cutting one column out of a bitmap, rewriting an image file in place as a
 * downscaled, orientation-corrected WebP with identifying metadata removed, and reading a file's
 * MIME type. compressFile works in a fixed order: read the EXIF orientation, decode bounds only to
 * pick a power-of-two sample size, decode, mirror and rotate with a Matrix, write over the same
 * path, then clear every tag in EXIF_TAGS. Its failures are logged through CrashReporter rather
 * than thrown.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import media.ExifHelper;
import io.StreamUtils;
import app.crash.CrashReporter;
import util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public abstract class ImageUtils {

    /**
     * Tag names cleared by compressFile: descriptive text, device and owner identifiers, capture
     * timestamps, all GPS fields, and embedded thumbnail and preview data. The list is raw, so
     * entries come out as Object and become names through toString.
     */
    public static final List EXIF_TAGS = java.util.Arrays.asList(
        "JPEGInterchangeFormat",
        "JPEGInterchangeFormatLength",
        "ImageDescription",
        "Make",
        "Model",
        "Software",
        "Artist",
        "Copyright",
        "MakerNote",
        "UserComment",
        "RelatedSoundFile",
        "DateTimeOriginal",
        "DateTimeDigitized",
        "OffsetTime",
        "OffsetTimeOriginal",
        "OffsetTimeDigitized",
        "SubSecTime",
        "SubSecTimeOriginal",
        "SubSecTimeDigitized",
        "FileSource",
        "DeviceSettingDescription",
        "ImageUniqueID",
        "CameraOwnerName",
        "BodySerialNumber",
        "GPSVersionID",
        "GPSLatitudeRef",
        "GPSLatitude",
        "GPSLongitudeRef",
        "GPSLongitude",
        "GPSAltitudeRef",
        "GPSAltitude",
        "GPSTimeStamp",
        "GPSSatellites",
        "GPSStatus",
        "GPSMeasureMode",
        "GPSDOP",
        "GPSSpeedRef",
        "GPSSpeed",
        "GPSTrackRef",
        "GPSTrack",
        "GPSImgDirectionRef",
        "GPSImgDirection",
        "GPSMapDatum",
        "GPSDestLatitudeRef",
        "GPSDestLatitude",
        "GPSDestLongitudeRef",
        "GPSDestLongitude",
        "GPSDestBearingRef",
        "GPSDestBearing",
        "GPSDestDistanceRef",
        "GPSDestDistance",
        "GPSProcessingMethod",
        "GPSAreaInformation",
        "GPSDateStamp",
        "GPSDifferential",
        "GPSHPositioningError",
        "ThumbnailImageLength",
        "ThumbnailImageWidth",
        "DNGVersion",
        "DefaultCropSize",
        "ThumbnailImage",
        "PreviewImageStart",
        "PreviewImageLength",
        "AspectFrame"
    );

    /**
     * Returns slice number column of columns equal-width, full-height slices; width is divided
     * with truncation, so leftover right-edge pixels are never included. Example: width 100,
     * columns 3, column 2 gives slice_width 33 and slice_x 66, leaving pixel 99 out. Returns null
     * when columns is not positive or column is not below columns.
     */
    public static Bitmap sliceColumn(Bitmap bitmap, int columns, int column) {
        if (columns <= 0 || column >= columns) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int slice_width = width / columns;
        int slice_x = slice_width * column;
        if (slice_x >= width) return null;
        Bitmap slice = Bitmap.createBitmap(bitmap, slice_x, 0, slice_width, height);
        // Bitmap.createBitmap may return the source itself, such as for a full-width slice of an
        // immutable bitmap, so the source is recycled only when a distinct bitmap came back. In
        // that case the caller's input is consumed and must not be used afterwards.
        if (!slice.equals(bitmap)) {
            bitmap.recycle();
        }
        return slice;
    }

    public static boolean compressFile(final String path) {
        boolean success = false;
        // Get EXIF orientation.
        int orientation = 0;
        // A read failure leaves orientation at 0, which later means no transform.
        try {
            ExifHelper exif = new ExifHelper(path);
            orientation = exif.readOrientation(0);
        } catch (IOException ioe) {
        }
        // Only orientations 1 to 8 are valid
        switch (orientation) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                break;
            // Any value outside 1 to 8 becomes 0, so neither the flip nor the rotation switch
            // below matches.
            default: {
                orientation = 0;
                break;
            }
        }

        String mime;
        {
            // Get image properties
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
            // pixels; for an unreadable file the sizes are -1 and the type null, so no downscaling
            // happens and the full decode below returns null.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            String mime_type = o.outMimeType;
            if (mime_type == null) mime_type = "";
            mime = mime_type;
            int max = Math.max(o.outWidth, o.outHeight);
            int maxSize = 4096;
            // Downscale image
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            // Each halving doubles the sample size until the longer side fits 4096: 10000 becomes
            // 5000 then 2500 with inSampleSize 4, while exactly 4096 keeps 1.
            while (max > maxSize) {
                max >>= 1;
                o.inSampleSize <<= 1;
            }
            // Decode file to bitmap of lower resolution
            done: {
                try {
                    Bitmap image = BitmapFactory.decodeFile(path, o);
                    if (image == null) {
                        CrashReporter.log("mFileUri: " + path);
                        CrashReporter.log("MIME type: " + mime);
                        CrashReporter.logThrowable(new NullPointerException("downscaledImage is null"));
                        break done;
                    }
                    // Fix orientation
                    boolean flip = orientation == 2 ||
                            orientation == 5 ||
                            orientation == 4 ||
                            orientation == 7;
                    Integer rotation = null;
                    switch (orientation) {
                        case 3: {
                            rotation = 180;
                            break;
                        }
                        case 6:
                        case 7: {
                            rotation = 90;
                            break;
                        }
                        case 8:
                        case 5: {
                            rotation = 270;
                            break;
                        }
                    }
                    // Orientation 2 mirrors horizontally, 4 vertically, and 3 rotates by 180; 5
                    // and 7 mirror horizontally and then rotate by 270 and 90, because postScale
                    // is applied before postRotate.
                    if (flip || rotation != null) {
                        Matrix matrix = new Matrix();
                        if (flip) {
                            float cx = image.getWidth() / 2f;
                            float cy = image.getHeight() / 2f;
                            float sx = 1f;
                            float sy = 1f;
                            switch (orientation) {
                                case 2:
                                case 5:
                                case 7: {
                                    sx = -1f;
                                    break;
                                }
                                case 4: {
                                    sy = -1f;
                                    break;
                                }
                            }
                            matrix.postScale(sx, sy, cx, cy);
                        }
                        if (rotation != null) {
                            matrix.postRotate(rotation);
                        }
                        // createBitmap with a matrix places the transformed pixels into a new
                        // bitmap sized to the transformed bounds, so a 90 or 270 rotation swaps
                        // width and height; true turns on filtering.
                        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                    }

                    // Safely create parent folder(s)
                    File file = new File(path);
                    File parent = file.getParentFile();
                    assert parent != null;
                    if (!parent.exists()) {
                        if (!parent.mkdirs()) {
                            CrashReporter.logThrowable(new IOException("Could not create parent file: " + file));
                            break done;
                        }
                    }

                    // Save downscaled image to filesystem
                    {
                        // Opening the stream truncates the source file, so from here on the
                        // original image is replaced by the re-encoded one.
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            int qualityPercent = 80;
                            Bitmap.CompressFormat format;
                            // WEBP_LOSSY exists only from API 30; earlier platforms fall back to
                            // WEBP.
                            if (Build.VERSION.SDK_INT >= 30) {
                                format = Bitmap.CompressFormat.WEBP_LOSSY;
                            } else {
                                format = Bitmap.CompressFormat.WEBP;
                            }
                            boolean compressed = image.compress(format, qualityPercent, out);
                            // Recycling right after compress frees the pixels whether or not
                            // encoding succeeded.
                            image.recycle();
                            if (!compressed) {
                                throw new IOException("Could not compress image: " + file);
                            }
                            StreamUtils.flushAndSync(out);
                        } finally {
                            // close runs even when compression failed, and an IOException it
                            // throws is caught and logged below like the others.
                            out.close();
                        }
                    }
                    success = true;
                } catch (IOException ioe) {
                    CrashReporter.logThrowable(ioe);
                }
            }
        }

        // Sanitize EXIF tags of the file
        try {
            // Runs whether or not the rewrite succeeded, so the file at path has these tags
            // cleared in either case.
            ExifHelper exif = new ExifHelper(path);
            for (Object tag : EXIF_TAGS) {
                exif.setAttribute(tag.toString(), null);
            }
            exif.saveAttributes();
        } catch (IOException ioe) {
            CrashReporter.logThrowable(ioe);
        }

        // Reflects only the rewrite; a failed EXIF cleanup is logged but leaves success unchanged.
        return success;
    }

    public static String getMimeType(final String path) {
        // A null or empty path gives null without touching the file system; otherwise null also
        // comes back when the decoder cannot identify the file.
        if (path != null && path.length() != 0) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            String mime_type = o.outMimeType;
            return mime_type;
        } else {
            return null;
        }
    }
}
