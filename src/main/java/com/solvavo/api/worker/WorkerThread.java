/*
 * A thread carrying its own ThreadHandler; reportException keeps the failure in lastException and
 * logs it at level 3 under the thread's name.
 */
package com.solvavo.api.worker;

import com.solvavo.android.KonyApplication;

import runtime.ThreadHandler;

/** A thread that runs script work through its own handler; it logs what fails there. */
public class WorkerThread extends Thread {
    private final ThreadHandler threadHandler = new ThreadHandler(null);
    public Exception lastException;

    public ThreadHandler getThreadHandler() {
        return threadHandler;
    }

    public void reportException(Exception e) {
        lastException = e;
        KonyApplication.getLogger().log(3, getName(), String.valueOf(e));
    }
}
