/* Stand-in for the Lua interpreter of the script engine, which is not rebuilt here: a thread that runs Lua functions. */
package runtime;

import com.solvavo.vm.Function;

public class LuaThread extends Thread {
    public Function currentFunction;
}
