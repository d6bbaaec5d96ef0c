/* Stand-in for the native side of the script engine (the JS VM), which is not rebuilt here. */
package com.solvavo.vmintf;

public final class KonyJSVM {

    private KonyJSVM() {
    }

    /** Frees an object the VM kept for Java; without a VM there is none. */
    public static void disposePersistent(long handle) {
    }
}
