package runtime;

/** Work to run on the main thread, released when it is done. */
public interface MainThreadTask extends Runnable, ListenerHandle {
}
