/* Stand-in for the Lua interpreter of the script engine, which is not rebuilt here: the frames and arguments of a running function. */
package runtime;

import java.util.Stack;

public class ExecutionStack {
    public boolean waitingForArgs;
    public boolean isCurrent;
    private final Stack stack = new Stack();

    public Stack getStack() {
        return stack;
    }
}
