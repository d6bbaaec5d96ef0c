package com.solvavo.vm;

import android.util.Log;

import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;
import com.solvavo.api.worker.WorkerThread;
import com.solvavo.js.api.KonyJSObject;

import java.io.Serializable;
import java.util.EmptyStackException;
import java.util.Stack;

import runtime.CallFrame;
import runtime.CallbackRelease;
import runtime.ExecutionStack;
import runtime.Interpreter;
import runtime.LuaClosure;
import runtime.LuaForm;
import runtime.LuaThread;
import runtime.NativeFunction;
import runtime.StringDecoder;
import runtime.ThreadHandler;
import runtime.Upvalue;

public class Function implements Serializable {

    public Function() {
        //Default constructor
    }

    public Function(Object fn, boolean isLFunc)
    {
        isLuaFunction = isLFunc;
        function = fn;
    }

    /**
     * Wraps a JS callback
     */
    public Function(long plcallback, String fnName, int ln) {
        jscallback = plcallback;
        jscallbackName = fnName;
        lineNum = ln;

        threadHandler = KonyMain.getWorkerHandler();
    }

    public void setFunction(Object fn, boolean isLFunc) {
        isLuaFunction = isLFunc;
        function = fn;
    }

    public synchronized Object[] execute(final Object[] params) throws Exception {
        //Always call Lua Functions Synchronously for preview mode
        if(KonyMain.isPreviewMode()) {
            return executeLua(params);
        }

        try {
            if (params == null || params.length <= 0 || !(params[0] instanceof KonyJSObject)) {
                return executeJSCallback(params, 0);
            }
            long objectId = ((KonyJSObject) params[0]).getJSObject();
            if(objectId != 0) {
                return executeJSCallback(params, objectId);
            }
        } catch(final Exception e) {
            Thread currentThread = Thread.currentThread();
            if(currentThread instanceof WorkerThread) {
                ((WorkerThread)currentThread).reportException(e);
                throw e;
            }
            boolean isHandled = KonyMain.handleUncaughtJSException(currentThread, e);
            if(!isHandled) {
                throw e;
            }
        }
        return null;
    }

    public synchronized Object[] executeWithObject(final Object[] params, KonyJSObject jsObject) throws Exception {
        //Always call Lua Functions Synchronously for preview mode
        if(KonyMain.isPreviewMode()) {
            return executeLua(params);
        }

        try {
            if (jsObject != null) {
                long objectId = jsObject.getJSObject();
                if (objectId != 0) {
                    return executeJSCallback(params, objectId);
                }
            } else {
                return executeJSCallback(params, 0);
            }
        } catch(Exception e) {
            Thread currentThread = Thread.currentThread();
            if(currentThread instanceof WorkerThread) {
                ((WorkerThread)currentThread).reportException(e);
                throw e;
            }
            boolean isHandled = KonyMain.handleUncaughtJSException(currentThread, e);
            if(!isHandled) {
                throw e;
            }
        }
        return null;
    }

	public synchronized void executeAsync(final Object[] params) throws Exception {
		ThreadHandler threadHandler = this.threadHandler;
		if (threadHandler == null) {
            threadHandler = KonyMain.getBridge();
		}

        threadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    execute(params);
                } catch (Exception e) {
                    KonyApplication.getLogger().log(2, StringDecoder.decode("", '\u0012', '\0'), Log.getStackTraceString(e));
                }
            }
        });
    }

	public synchronized Object[] invokeJS(long pljscallback, Object[] pfargs, long objectId) throws Exception {
        Object[] result = executeJS(pljscallback, pfargs, objectId);
        if(KonyMain.flagL) {
            KonyMain.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    LuaForm.refresh();
                }
            });
        }
        return result;
	}

    public synchronized Object[] executeLua(Object[] params) throws Exception {
        KonyApplication.getLogger().log(0, StringDecoder.decodeKeyed("", '\u00b4', '\u0089', '\u0003'), StringDecoder.decodeKeyed("", '=', 'i', '\u0003'));
        try {
            if (isLuaFunction) {
                Function fn = this;
                LuaClosure closure = (LuaClosure)fn.function;
                KonyApplication.getLogger().log(0, StringDecoder.decodeKeyed("", 'p', '\u00f7', '\0'), StringDecoder.decodeKeyed("", '/', '\u0086', '\u0002'));

                CallFrame frame = new CallFrame();
                int lengthToAllocate = closure.stackSize;
                if(params != null) {
                    lengthToAllocate = Math.max(lengthToAllocate, params.length);
                }
                frame.allocate(lengthToAllocate);
                if(params != null) {
                    for(int i = 0; i < params.length; i++) {
                        frame.registers[i] = params[i];
                    }
                }
                estack = new ExecutionStack();
                Interpreter interpreter = Interpreter.create(estack);
                KonyApplication.getLogger().log(0, StringDecoder.decodeKeyed("", 'l', '\u008e', '\u0001'), StringDecoder.decode("", '\u00e2', '\u0004'));
                frame.function = fn;
                return interpreter.execute(fn, frame, false);
            } else {
                NativeFunction nfn = (NativeFunction)function;
                return nfn.call(params);
            }
        } catch(Exception e) {
            KonyApplication.getLogger().log(3, StringDecoder.decodeKeyed("", 'x', '\u00fb', '\u0001'), StringDecoder.decode("", 's', '\u0004') + e);
            throw e;
        }
    }

    public void pushArgs(Object[] params) {
        /*
         * If we are waiting for the context,
         * push the arguments to be set on the
         * Execution State
         */
        if(estack.waitingForArgs) {
            synchronized (estack) {
                KonyApplication.getLogger().log(0, StringDecoder.decode("", '\u00ef', '\0'), StringDecoder.decodeKeyed("", '\u0005', '\u00b3', '\u0001'));
                if (params != null) {
                    estack.getStack().push(params);
                } else {
                    estack.getStack().push(LuaNil.nil);
                }
                estack.notifyAll();
            }
            estack.isCurrent = false;
            estack.waitingForArgs = false;
        }
    }

    public int awaitCoroutine() {
        if(isLuaFunction) {
            while(estack == null || estack.getStack().empty()) {
                synchronized (Interpreter.waitLock) {
                    try {
                        KonyApplication.getLogger().log(3, StringDecoder.decode("", '\u00e4', '\0'), StringDecoder.decode("", '\n', '\u0005'));
                        Interpreter.waitLock.wait();
                    } catch (InterruptedException e) {}
                }
            }
            KonyApplication.getLogger().log(3, StringDecoder.decodeKeyed("", '\u008d', 'L', '\u0001'), StringDecoder.decode("", '\u0019', '\u0003'));
            Stack cs = estack.getStack();
            try {
                // Push every pending frame past its end so it stops running
                while(!cs.empty()) {
                    CallFrame frame = (CallFrame) cs.pop();
                    frame.pc = 999999999;
                }
            } catch (EmptyStackException e) {

            }
            return 1;
        }
        return -1;
    }

    public boolean equals(Object object) {
        if(object instanceof Function) {
            Function fn = (Function) object;
            if(jscallbackName != null && jscallbackName.equals(fn.jscallbackName) && lineNum == fn.lineNum) {
                return true;
            }
        }
        return false;
    }

    public void finalize() throws Throwable {
        super.finalize();
        if(threadHandler != null && threadHandler.isAlive()) {
            threadHandler.post(new CallbackRelease(jscallback));
        }
    }

    public String toString() {
        return StringDecoder.decode("", '\u00f5', '\0');
    }

    public Object function = null;
    public transient Upvalue[] upvalues = null;
    public boolean isLuaFunction = true;
    public transient ExecutionStack estack = null;
    public transient long jscallback = 0;
    public String jscallbackName = null;
    public int lineNum = 0;
    public transient ThreadHandler threadHandler = null;
    private boolean skipMVCFlow = false;

    public synchronized native Object[] executeJS(long plcallback, Object[] fargs, long objectId) throws Exception;
    public synchronized Object[] executeJSCallback(Object[] params, long objectId) throws Exception {
        return invokeJS(jscallback, params, objectId);
    }

    public void setSkipMVCFlow(boolean skip) {
        skipMVCFlow = skip;
    }

    public Object getFunction() {
        return function;
    }

    public long getJSCallback() {
        return jscallback;
    }

    public static Function currentFunction() {
        LuaThread currentThread = (LuaThread) Thread.currentThread();
        KonyApplication.getLogger().log(0, StringDecoder.decode("", '\u00d9', '\u0004'), StringDecoder.decode("", 'J', '\u0003'));
        currentThread.currentFunction.estack.isCurrent = true;
        KonyApplication.getLogger().log(0, StringDecoder.decode("", '?', '\0'), StringDecoder.decode("", '\u00cb', '\u0004') + currentThread.currentFunction.estack);
        return currentThread.currentFunction;
    }

    public ThreadHandler getThreadHandler() {
        if(threadHandler == null) {
            return KonyMain.getBridge();
        }
        return threadHandler;
    }

    public boolean isHandlerActive() {
        if(threadHandler == null) {
            return true;
        }
        return threadHandler.getHandle() != null;
    }

    public boolean isLuaFunction() {
        return isLuaFunction;
    }

	public static String TAG =  "";
    static {
        TAG = StringDecoder.decode(TAG, '\u00f3', '\u0001');
    }
}
