/*
 * Wraps one Handler, either supplied or created lazily. Constructed with null, the first resume(),
 * post() or sendMessage() starts a HandlerThread with a Handler on its looper, and that Handler
 * passes each message to the current callback. With a supplied handler the callback field is never
 * consulted. Every send path calls resume() first, so the handle exists before it is used.
 */
package runtime;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.solvavo.android.KonyApplication;
import com.solvavo.vm.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs work on one thread: on the looper of the handler it is given, or, given none, on a worker
 * thread of its own that resume() starts.
 */
public class ThreadHandler {
    /**
     * Runs a message's Function (KonyMain sends them, what 7 and 1) with the values of the message's data Bundle as
     * its arguments, none without one; the main handler and each ThreadHandler's own thread use it.
     */
    public static final Handler.Callback RUN_FUNCTION = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false lets the Handler fall back to its own handleMessage for messages
            // that carry no Function.
            if (!(msg.obj instanceof Function)) {
                return false;
            }
            List<Object> args = new ArrayList<Object>();
            // peekData returns null rather than creating an empty Bundle, so a message without
            // data runs the Function with zero arguments.
            Bundle data = msg.peekData();
            if (data != null) {
                for (String key : data.keySet()) {
                    args.add(data.get(key));
                }
            }
            // An exception is logged and true is still returned, so the looper keeps running and
            // the message counts as handled.
            try {
                ((Function) msg.obj).execute(args.toArray());
            } catch (Exception e) {
                KonyApplication.getLogger().log(2, "ThreadHandler", Log.getStackTraceString(e));
            }
            return true;
        }
    };

    private Handler handle;
    private HandlerThread thread;
    private Handler.Callback callback = RUN_FUNCTION;

    public ThreadHandler(Handler handler) {
        this.handle = handler;
    }

    public synchronized void resume() {
        // Being synchronized, two racing callers start only one thread; a supplied handler skips
        // this block entirely.
        if (handle == null) {
            thread = new HandlerThread("ThreadHandler");
            thread.start();
            handle = new Handler(thread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // callback is read for each message, so setCallback affects later messages; a
                    // null callback makes the handler decline them.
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
        // Always true for a supplied handler. The lazy handler is alive only after resume() and
        // while its thread lives, so it is false before the first post.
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
        // CallbackRelease is posted as a Runnable, so it runs on the handler's thread after the
        // work queued before it.
        post(release);
    }
}
