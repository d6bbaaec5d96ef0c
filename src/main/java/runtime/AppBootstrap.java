/*
 * Static fields shared across start-up: bootstrap and setState both write the same state field,
 * and sendResult keeps only the latest intent and result code.
 */
package runtime;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/** The launch's parameters and the state the app's start has reached. */
public final class AppBootstrap {
    public static int state;
    public static Intent launchIntent;
    public static int launchResult;

    private AppBootstrap() {
    }

    /** The launch intent's extras as two arrays: keys, then their values as strings. */
    public static ArrayList readExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        // No extras yields two empty arrays rather than null.
        String[] keys = extras == null ? new String[0] : extras.keySet().toArray(new String[0]);
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            // String.valueOf turns a null value into the text null, and keys[i] stays paired with
            // values[i]; for example, extras {a: 1} give [[a], [1]].
            values[i] = String.valueOf(extras.get(keys[i]));
        }
        ArrayList<String[]> result = new ArrayList<String[]>();
        result.add(keys);
        result.add(values);
        return result;
    }

    public static void sendResult(Intent intent, int result) {
        launchIntent = intent;
        launchResult = result;
    }

    public static void bootstrap(int stage) {
        state = stage;
    }

    public static void setState(int newState) {
        state = newState;
    }
}
