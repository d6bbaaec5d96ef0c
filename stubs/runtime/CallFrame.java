/* Stand-in for the Lua interpreter of the script engine, which is not rebuilt here: one call's registers and program counter. */
package runtime;

import com.solvavo.vm.Function;

public class CallFrame {
    public Object[] registers;
    public Function function;
    public int pc;

    public void allocate(int size) {
        registers = new Object[size];
    }
}
