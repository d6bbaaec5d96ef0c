/*
 * Two public lists that these methods only append to collect tables in arrival order. The add
 * methods lock on the class, so adds made through them from different threads never interleave.
 */
package runtime;

import com.solvavo.vm.LuaTable;

import java.util.ArrayList;
import java.util.List;

/** Launch parameters handed to the scripts: for the current form (local) or for the app (global). */
public final class TableBridge {
    /**
     * Entries stay in add order; no method here removes them.
     */
    public static final List<LuaTable> localTables = new ArrayList<LuaTable>();
    public static final List<LuaTable> globalTables = new ArrayList<LuaTable>();

    private TableBridge() {
    }

    public static synchronized void addLocalTable(LuaTable table) {
        localTables.add(table);
    }

    public static synchronized void addGlobalTable(LuaTable table) {
        globalTables.add(table);
    }
}
