/*
 * fromLuaTable walks a table recursively and turns its list part and keyed part into a React
 * Native array or map. toLuaTable goes the other way, starting from the output of
 * ReadableMap.toHashMap. convert and put recurse into nested tables on the way out, and toValue
 * recurses into nested maps and lists on the way in. LuaNil.nil leaves as null, and numbers always
 * leave as doubles.
 */
package runtime;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;

import java.util.List;
import java.util.Map;

/** Converts between the scripts' tables and the maps and lists of React Native. */
public final class ValueConverter {

    private ValueConverter() {
    }

    /**
     * A table with keys becomes a WritableMap (its list part under the keys "1".."n"), one with only
     * a list part a WritableArray: made by Arguments, as a React Native callback takes them.
     */
    public static Object fromLuaTable(LuaTable table) {
        Object[] keys = table.getKeys();
        // A table with any key takes the map branch even if it also has list items; a table with
        // neither becomes an empty array.
        if (keys == null || keys.length == 0) {
            WritableArray array = Arguments.createArray();
            for (Object o : table.list) {
                Object v = convert(o);
                if (v == null) {
                    array.pushNull();
                } else if (v instanceof Boolean) {
                    array.pushBoolean((Boolean) v);
                } else if (v instanceof Number) {
                    // Numbers lose their integer type here: 3 is pushed as 3.0.
                    array.pushDouble(((Number) v).doubleValue());
                } else if (v instanceof WritableMap) {
                    array.pushMap((WritableMap) v);
                } else if (v instanceof WritableArray) {
                    array.pushArray((WritableArray) v);
                } else {
                    // Strings, and any value not matched above, are pushed as String.valueOf text.
                    array.pushString(String.valueOf(v));
                }
            }
            return array;
        }
        WritableMap map = Arguments.createMap();
        // List items come first under 1-based names; for example, list [x, y] gives "1" and "2".
        for (int i = 1; i <= table.list.size(); i++) {
            put(map, String.valueOf(i), convert(table.list.get(i - 1)));
        }
        // Keyed entries are written after the list part, so a key 1.0 becomes "1" and overwrites
        // the list's first item.
        for (Object key : keys) {
            // a whole-number key as JavaScript writes it: 1001, not 1001.0
            Object name = key instanceof Double && (Double) key == ((Double) key).longValue() ? ((Double) key).longValue() : key;
            put(map, String.valueOf(name), convert(table.getTable(key)));
        }
        return map;
    }

    private static void put(WritableMap map, String key, Object v) {
        if (v == null) {
            map.putNull(key);
        } else if (v instanceof Boolean) {
            map.putBoolean(key, (Boolean) v);
        } else if (v instanceof Number) {
            map.putDouble(key, ((Number) v).doubleValue());
        } else if (v instanceof WritableMap) {
            map.putMap(key, (WritableMap) v);
        } else if (v instanceof WritableArray) {
            map.putArray(key, (WritableArray) v);
        } else {
            map.putString(key, String.valueOf(v));
        }
    }

    private static Object convert(Object o) {
        if (o instanceof LuaTable) {
            return fromLuaTable((LuaTable) o);
        }
        return o == LuaNil.nil ? null : o;
    }

    public static LuaTable toLuaTable(ReadableMap map) {
        // A round trip changes shape: list parts exported as "1".."n" come back as string keys,
        // not as list items.
        return toTable(map.toHashMap());
    }

    private static LuaTable toTable(Map<?, ?> map) {
        LuaTable table = new LuaTable();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            // toHashMap keys are Strings, so they land in the new table as string keys.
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
                // List items fill the list part in order, recursing into nested maps and lists.
                table.list.add(toValue(item));
            }
            return table;
        }
        return o;
    }
}
