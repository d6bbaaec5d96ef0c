/*
 * ActivityListenerRegistry calls onSensorChanged only when the activity implements this interface.
 */
package runtime;

import android.hardware.SensorEvent;

/** What the main activity receives from the runtime besides the platform's callbacks. */
public interface ActivityCallbacks {

    void onActivityEvent(int requestCode, String url);

    void onSensorChanged(int event, SensorEvent sensorEvent);
}
