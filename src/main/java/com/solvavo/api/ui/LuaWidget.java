/*
 * Script table that also carries its Android view; getWidget returns whatever was last assigned,
 * or null.
 */
package com.solvavo.api.ui;

import android.view.View;

import com.solvavo.vm.LuaTable;

/** A widget of the scripts: a table of attributes and the view that shows it. */
public class LuaWidget extends LuaTable {
    public static final String ATTR_KEY = "key";
    public static final String ATTR_ID = "id";
    public View widget;

    public View getWidget() {
        return widget;
    }
}
