/*
 * Builds the path of a new, not yet created media file in the app's external pictures or movies
 * folder, falling back to internal storage.
 */
package runtime;

import android.content.Context;
import android.os.Environment;

import com.solvavo.android.KonyApplication;

import java.io.File;

/** New files for captured media in the app's own folders. */
public final class MediaFileUtil {

    private MediaFileUtil() {
    }

    /** type 1 an image (.jpg), 2 a video (.mp4). */
    public static File createMediaFile(int type, int count) {
        Context context = KonyApplication.getAppContext();
        // Any type other than 2 is treated as an image.
        boolean video = type == 2;
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The result of mkdirs is ignored; it is also false when the folder already exists.
        dir.mkdirs();
        // For example, type 2 with count 3 gives VID_<millis>_3.mp4.
        return new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + "_" + count + (video ? ".mp4" : ".jpg"));
    }
}
