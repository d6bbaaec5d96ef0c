/*
 * Stores a script table as a list for the keys 1..n and a hash for all other keys, with every
 * method synchronized on the table. setTable keeps that split: appending key n+1 pulls any
 * following keys out of the hash, removing the last list entry shortens the list, and removing one
 * inside leaves LuaNil.nil as a hole. Numeric hash keys are stored as Double, so 2 and 2.0 are the
 * same key.
 */
package com.solvavo.vm;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A table of the scripts: values under the keys 1..n stand in list (list.get(i - 1) is key i),
 * all others in a hash. A missing key reads as LuaNil.nil; setting null or nil removes it.
 */
public class LuaTable implements Serializable {
    public Vector list;
    public Hashtable hash;

    public LuaTable() {
        this(0, 0);
    }

    public LuaTable(int arraySize, int hashSize) {
        list = new Vector(arraySize);
        // Math.max keeps a negative hashSize from reaching Hashtable, which throws
        // IllegalArgumentException for one.
        hash = new Hashtable(Math.max(hashSize, 1));
    }

    // the list index of a key, or 0 when it is no whole number from 1 up
    private static int index(Object key) {
        if (key instanceof Number) {
            double d = ((Number) key).doubleValue();
            // Example: 3 and 3.0 give 3, while 2.5, 0, -1 and NaN give 0 and go to the hash; the
            // MAX_VALUE bound keeps the int cast from overflowing.
            if (d >= 1 && d <= Integer.MAX_VALUE && d == Math.floor(d)) {
                return (int) d;
            }
        }
        return 0;
    }

    private static Object hashKey(Object key) {
        // Every Number becomes a Double, so Integer 5 and Long 5 find the same hash entry.
        return key instanceof Number ? Double.valueOf(((Number) key).doubleValue()) : key;
    }

    public synchronized Object getTable(Object key) {
        int i = index(key);
        // A null key skips the hash, because Hashtable throws NullPointerException for it, and so
        // reads as nil.
        Object value = i > 0 && i <= list.size() ? list.get(i - 1) : key == null ? null : hash.get(hashKey(key));
        return value == null ? LuaNil.nil : value;
    }

    public synchronized void setTable(Object key, Object value) {
        boolean remove = value == null || value == LuaNil.nil;
        int i = index(key);
        if (i > 0 && i <= list.size()) {
            if (!remove) {
                list.set(i - 1, value);
            } else if (i == list.size()) {
                list.remove(i - 1);
            } else {
                list.set(i - 1, LuaNil.nil);
            }
        } else if (i > 0 && i == list.size() + 1 && !remove) {
            list.add(value);
            hash.remove(hashKey(key));
            // keys that now follow the list move into it
            Object next;
            // Example: with list [a] and hash {3.0: c}, setting key 2 to b appends b and then
            // moves c, giving list [a, b, c].
            while ((next = hash.remove(Double.valueOf(list.size() + 1))) != null) {
                list.add(next);
            }
        } else if (key != null) {
            if (remove) {
                hash.remove(hashKey(key));
            } else {
                hash.put(hashKey(key), value);
            }
        }
    }

    /** The keys of the hash part. */
    public synchronized Object[] getKeys() {
        return hash.keySet().toArray();
    }

    /** The length of the list part. */
    public synchronized int size() {
        return list.size();
    }
}
