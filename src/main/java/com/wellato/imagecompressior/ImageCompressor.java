/*
 * Re-encodes a base64 image as a base64 JPEG at a given quality, and reports how many bytes a
 * base64 string decodes to. On any failure both methods return an empty result instead of
 * throwing.
 */
package com.wellato.imagecompressior;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageCompressor {
    /**
     * Returns "" if the input is null, is not valid base64, or cannot be decoded as an image,
     * since the null bitmap then throws inside the try block.
     */
    public static String getReducedImageBase64(final int quality, final String s) {
        final BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inMutable = true;
        bitmapFactoryOptions.inPurgeable = true;
        bitmapFactoryOptions.inJustDecodeBounds = false;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            final byte[] imageBytes = Base64.decode(s.toString(), 0);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // Scaling to the image's own width and height keeps its size, so only the JPEG quality
            // (0 to 100) reduces the output; any transparency is lost.
            Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true).compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            byteArrayOutputStream.flush();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (final Exception ex) {
            System.out.println("exception occured in compressing the image" + ex);
            return "";
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (final Exception ex2) {
                System.out.println("exception occured in compressing the image" + ex2);
            }
        }
    }

    /**
     * Returns the decoded length, for example 3 for "AAAA", or 0 if decoding fails.
     */
    public static int getMyImageFileSize(String s) {
        byte[] bytes = null;
        try {
            bytes = Base64.decode(s, 0);
        } catch (Exception ex) {
            System.out.println(ex);
        }
        return bytes == null ? 0 : bytes.length;
    }
}
