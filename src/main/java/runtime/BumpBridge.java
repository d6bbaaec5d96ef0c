/*
 * Built only through create; onBumpData replaces lastData with the newest array without copying
 * it, and reportStatus logs status and payload at level 0.
 */
package runtime;

import com.solvavo.android.KonyApplication;
import com.thirdparty.bumpapi.BumpInterface;

/** Connects the activity to a bump device interface: keeps the data it sends and logs its status. */
public class BumpBridge {
    public final BumpInterface bumpInterface;
    public byte[] lastData;

    private BumpBridge(BumpInterface bumpInterface) {
        this.bumpInterface = bumpInterface;
    }

    public static BumpBridge create(BumpInterface bumpInterface) {
        return new BumpBridge(bumpInterface);
    }

    public void onBumpData(byte[] data) {
        lastData = data;
    }

    public void reportStatus(int status, String payload) {
        // String concatenation writes a null payload as the text null.
        KonyApplication.getLogger().log(0, "bump", status + " " + payload);
    }
}
