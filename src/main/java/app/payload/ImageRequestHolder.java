/*
 * Pairs a tracked image request with its network request callback, both fixed at construction.
 */
package app.payload;

import com.appdynamics.eumagent.runtime.NetworkRequestCallback;

public final class ImageRequestHolder {

    private final TrackedRequest image;
    private final NetworkRequestCallback callback;

    public ImageRequestHolder(final TrackedRequest image, final NetworkRequestCallback callback) {
        this.image = image;
        this.callback = callback;
    }

}
