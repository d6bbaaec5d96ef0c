package camera.jpeg;

import quirks.JpegTrimQuirk;
import quirks.QuirkRegistry;

/**
 * Trimming happens only when a JpegTrimQuirk is registered.
 */
public class JpegTrimmer {
    private final boolean enabled;

    public JpegTrimmer() {
        enabled = QuirkRegistry.get(JpegTrimQuirk.class) != null;
    }

    /**
     * Finds where a JPEG byte array should be trimmed at the end of the JPEG image.
     *
     * @return index where the JPEG image is supposed to end, that is the length of the trimmed byte
     * array.
     */
    public int findJpegEnd(byte[] jpeg) {
        if (!enabled) {
            return jpeg.length;
        }
        // Skips the 2-byte start marker.
        int pos = 2;
        // Each segment needs 4 bytes: the marker plus a 2-byte big-endian length.
        while (pos + 4 <= jpeg.length) {   // Pointing to beginning of the next segment
            if ((jpeg[pos] & 0xFF) != 0xFF) {  // Segment marker is not found - jpeg is corrupted.
                break;
            }
            int payloadLength = ((jpeg[pos + 2] & 0xFF) << 8) | (jpeg[pos + 3] & 0xFF);
            if ((jpeg[pos] & 0xFF) == 0xFF && (jpeg[pos + 1] & 0xFF) == 0xDA) {  // SOS header found
                pos += 2;
                // Search for FFD9 in the rest of the byte array.
                while (pos + 2 <= jpeg.length) {
                    if ((jpeg[pos] & 0xFF) == 0xFF && (jpeg[pos + 1] & 0xFF) == 0xD9) {
                        return pos + 2;  // JPEG image ends here - return its length.
                    }
                    pos++;
                }
                break;  // JPEG end is not found - jpeg is corrupted.
            }
            // The length counts its own 2 bytes, so a segment at 2 with length 16 puts the next at
            // 20.
            pos += payloadLength + 2;  // Jumping to the next segment
        }
        // Returning the full length means nothing is trimmed.
        return jpeg.length;
    }
}
