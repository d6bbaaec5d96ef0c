/*
 * Holds one captured image with what is needed to process it: a payload that is an ImageProxy, a
 * byte array or a Bitmap, plus its Exif, format code, size, crop rectangle, rotation, transform
 * matrix and CameraResult. The static factories wrap all of these in CapturedImageData, and
 * needsCropping compares the stored crop rectangle with the stored size.
 */
package camera.capture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.core.util.Preconditions;

import results.CameraResult;

public abstract class CapturedImage<T> {
    public abstract CameraResult getCallback();

    public abstract Rect getCropRect();

    public abstract int getFormat();

    public abstract Exif getMetadata();

    public abstract Matrix getMatrix();

    public abstract T getPayload();

    public abstract int getRotationDegrees();

    public abstract Size getSize();

    public static CapturedImage<ImageProxy> fromImageProxy(ImageProxy imageProxy, Exif exif, Rect cropRect, int rotationDegrees, Matrix matrix, CameraResult captureResult) {
        // The size is read from the proxy's own width and height; fromImageProxyWithSize takes an
        // explicit size instead.
        return fromImageProxyWithSize(imageProxy, exif, new Size(imageProxy.getWidth(), imageProxy.getHeight()), cropRect, rotationDegrees, matrix, captureResult);
    }

    public static CapturedImage<ImageProxy> fromImageProxyWithSize(ImageProxy imageProxy, Exif exif, Size size, Rect cropRect, int rotationDegrees, Matrix matrix, CameraResult captureResult) {
        // Only format 256, which the check's message calls JPEG, must carry Exif; checkNotNull
        // throws on a null Exif there, while other formats may pass null.
        if (imageProxy.getFormat() == 256) {
            Preconditions.checkNotNull(exif, "JPEG image must have Exif.");
        }
        return new CapturedImageData<>(imageProxy, exif, imageProxy.getFormat(), size, cropRect, rotationDegrees, matrix, captureResult);
    }

    public static CapturedImage<byte[]> fromBytes(byte[] data, Exif exif, int format, Size size, Rect cropRect, int rotationDegrees, Matrix matrix, CameraResult captureResult) {
        return new CapturedImageData<>(data, exif, format, size, cropRect, rotationDegrees, matrix, captureResult);
    }

    public static CapturedImage<Bitmap> fromBitmap(Bitmap bitmap, Exif exif, Rect cropRect, int rotationDegrees, Matrix matrix, CameraResult captureResult) {
        // The format code is fixed at 42 for every bitmap, and the size comes from the bitmap's
        // dimensions.
        return new CapturedImageData<>(bitmap, exif, 42, new Size(bitmap.getWidth(), bitmap.getHeight()), cropRect, rotationDegrees, matrix, captureResult);
    }

    public boolean needsCropping() {
        // The result depends on both getCropRect and getSize, so a wrong size makes this answer
        // wrong too.
        return TransformUtils.hasCropping(getCropRect(), getSize());
    }
}
