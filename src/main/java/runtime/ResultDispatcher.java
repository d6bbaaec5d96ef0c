/*
 * dispatch takes a request code, a result code and an intent, and its empty body ignores all
 * three.
 */
package runtime;

import android.content.Intent;

/** Activity results for optional modules; none is packaged with this app. */
public final class ResultDispatcher {

    private ResultDispatcher() {
    }

    public static void dispatch(int requestCode, int resultCode, Intent intent) {
    }
}
