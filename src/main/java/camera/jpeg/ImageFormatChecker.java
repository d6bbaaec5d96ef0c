/*
 * Decides whether a captured image counts as JPEG: a registered quirk can reject the capture
 * option, and the image format code must also equal 256.
 */
package camera.jpeg;

import androidx.camera.core.ImageProxy;

import capture.CaptureOptions;

import quirks.OptionSupportQuirk;
import quirks.QuirkRegistry;

public class ImageFormatChecker {

    public boolean isSupported() {
        OptionSupportQuirk quirk = QuirkRegistry.get(OptionSupportQuirk.class);
        // With no quirk registered, the option is taken as supported.
        return quirk == null || quirk.isSupported(CaptureOptions.QUIRK_OPTION);
    }

    public boolean isJpegFormat(ImageProxy output_image) {
        // isSupported runs first, so getFormat is not read when the option is rejected.
        return isSupported() && output_image.getFormat() == 256;
    }

}
