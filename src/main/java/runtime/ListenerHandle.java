/*
 * Has a single release method; MainThreadTask combines it with Runnable.
 */
package runtime;

/** Something held while it runs, released afterwards. */
public interface ListenerHandle {

    void release();
}
