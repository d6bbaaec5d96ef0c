/*
 * The single sentinel for a script nil, compared by identity with ==.
 */
package com.solvavo.vm;

public final class LuaNil {
    public static final LuaNil nil = new LuaNil();

    private LuaNil() {
    }
}
