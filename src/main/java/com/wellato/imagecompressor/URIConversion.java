/*
 * Turns a URI into a filesystem path: a file URI gives its path directly, and a content URI is
 * resolved with one query for the data column.
 */
package com.wellato.imagecompressor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class URIConversion {

    /**
     * The file path behind a file URI, or behind a content URI whose provider gives its data
     * column (the media store does); null otherwise.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    // An empty result returns null, and the finally block still closes the cursor
                    // when the first row is returned.
                    if (cursor.moveToFirst()) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
