/* Stand-in for the Lua interpreter of the script engine, which is not rebuilt here: a compiled Lua function, and where the interpreter is. */
package runtime;

public class LuaClosure {
    public static ScriptInfo currentInfo;
    public static int currentLine;
    public int stackSize;

    public static class ScriptInfo {
        public String scriptName;
    }
}
