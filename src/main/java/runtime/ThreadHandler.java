package runtime;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Runs work on one thread: on the looper of the handler it is given, or, given none, on a worker
 * thread of its own that resume() starts.
 */
public class ThreadHandler {
    private Handler handle;
    private HandlerThread thread;
    private Handler.Callback callback;

    public ThreadHandler(Handler handler) {
        this.handle = handler;
    }

    public synchronized void resume() {
        if (handle == null) {
            thread = new HandlerThread("ThreadHandler");
            thread.start();
            handle = new Handler(thread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Handler.Callback cb = callback;
                    return cb != null && cb.handleMessage(msg);
                }
            });
        }
    }

    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    public Handler getHandle() {
        return handle;
    }

    public boolean isAlive() {
        return handle != null && (thread == null || thread.isAlive());
    }

    public void post(Runnable r) {
        resume();
        handle.post(r);
    }

    public void sendMessage(Message msg) {
        resume();
        handle.sendMessage(msg);
    }

    public void postMessage(Message msg) {
        sendMessage(msg);
    }

    public void releaseCallback(CallbackRelease release) {
        post(release);
    }
}
