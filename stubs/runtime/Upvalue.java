/* Stand-in for the Lua interpreter of the script engine, which is not rebuilt here: a variable a closure captures. */
package runtime;

public class Upvalue {
}
