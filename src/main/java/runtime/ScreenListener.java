/*
 * Two callbacks; only onConnected carries a value, the network type as an int.
 */
package runtime;

/** Told when the data connection goes down or comes up. */
public interface ScreenListener {

    void onDisconnected();

    void onConnected(int networkType);
}
