package runtime;

import com.facebook.react.bridge.ReadableMap;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Converts between the scripts' tables and the maps and lists of React Native. */
public final class ValueConverter {

    private ValueConverter() {
    }

    /** A table with keys becomes a Map, one with only a list part a List. */
    public static Object fromLuaTable(LuaTable table) {
        Object[] keys = table.getKeys();
        if (keys == null || keys.length == 0) {
            List<Object> list = new ArrayList<Object>();
            for (Object o : table.list) {
                list.add(convert(o));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        for (Object key : keys) {
            map.put(String.valueOf(key), convert(table.getTable(key)));
        }
        return map;
    }

    private static Object convert(Object o) {
        if (o instanceof LuaTable) {
            return fromLuaTable((LuaTable) o);
        }
        return o == LuaNil.nil ? null : o;
    }

    public static LuaTable toLuaTable(ReadableMap map) {
        return toTable(map.toHashMap());
    }

    private static LuaTable toTable(Map<?, ?> map) {
        LuaTable table = new LuaTable();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            table.setTable(e.getKey(), toValue(e.getValue()));
        }
        return table;
    }

    private static Object toValue(Object o) {
        if (o instanceof Map) {
            return toTable((Map<?, ?>) o);
        }
        if (o instanceof List) {
            LuaTable table = new LuaTable();
            for (Object item : (List<?>) o) {
                table.list.add(toValue(item));
            }
            return table;
        }
        return o;
    }
}
