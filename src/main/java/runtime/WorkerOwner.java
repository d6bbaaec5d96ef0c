/*
 * Only a holder for OwnerThread, whose public handler field starts as null until some code assigns
 * it.
 */
package runtime;

/** Threads that own a worker handler. */
public final class WorkerOwner {

    private WorkerOwner() {
    }

    /** A thread whose work goes through its handler. */
    public static class OwnerThread extends Thread {
        public ThreadHandler handler;
    }
}
