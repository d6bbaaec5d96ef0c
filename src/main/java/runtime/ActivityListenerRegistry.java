/*
 * One shared registry holds the current activity and, while listening, the SensorManager it
 * listens through. register first drops any earlier listening, then listens to the default
 * orientation sensor. Each event goes to the stored activity if it implements ActivityCallbacks.
 * attach and registerActivity only swap the stored activity, so events reach the new activity
 * without registering again.
 */
package runtime;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Forwards the orientation sensor's events to the activity while its form asks for them. */
public class ActivityListenerRegistry implements SensorEventListener {
    private static final ActivityListenerRegistry instance = new ActivityListenerRegistry();
    private Activity activity;
    private SensorManager sensorManager;

    public static ActivityListenerRegistry getInstance() {
        return instance;
    }

    public synchronized void attach(Activity activity) {
        this.activity = activity;
    }

    public synchronized void registerActivity(Activity activity) {
        this.activity = activity;
    }

    public synchronized void register(Activity activity) {
        // Calling unregister first means repeated register calls never leave the old listener
        // attached.
        unregister(activity);
        this.activity = activity;
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // A device without a default orientation sensor gets no listener, though sensorManager is
        // still kept.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public synchronized void unregister(Activity activity) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Read once into a local, since this callback is not synchronized while the field is
        // changed under the lock.
        Activity target = activity;
        if (target instanceof ActivityCallbacks) {
            ((ActivityCallbacks) target).onSensorChanged(event.sensor.getType(), event);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
