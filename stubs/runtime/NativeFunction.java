/* Stand-in for the Lua interpreter of the script engine, which is not rebuilt here: a Java function that Lua calls. */
package runtime;

public interface NativeFunction {

    Object[] call(Object[] args);
}
