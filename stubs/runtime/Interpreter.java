/* Stand-in for the Lua interpreter of the script engine, which is not rebuilt here: runs a Lua function. */
package runtime;

import com.solvavo.vm.Function;

public class Interpreter {
    public static final Object waitLock = new Object();
    private final ExecutionStack stack;

    private Interpreter(ExecutionStack stack) {
        this.stack = stack;
    }

    public static Interpreter create(ExecutionStack stack) {
        return new Interpreter(stack);
    }

    public Object[] execute(Function fn, CallFrame frame, boolean resume) {
        throw new UnsupportedOperationException("no Lua interpreter in this build");
    }
}
